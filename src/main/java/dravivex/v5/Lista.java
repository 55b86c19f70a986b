/*
 * Validates one row of the Lista section, checking its fields against lists and ranges taken from
 * the validator parameters. It then requires each combination of caen, cota and operat to appear
 * only once. Rows record their keys in a static set, so the uniqueness check spans every Lista row
 * checked since the set was last emptied.
 */
package dravivex.v5;

import dec.DECConst;

import java.util.HashSet;
import java.util.Set;

public class Lista extends DataObjectRoot {
	public static final int TAG_COUNT = 1;
	
	public static final int ID_INT_LISTA = 0;


    // Keys caen|cota|operat already seen, used to check uniqueness
    public static Set<String> _unicitateLista = new HashSet<>();
	
	//start attributes
	String			_caen;
	long			_caen_f;
	boolean			_caen_ok;
	String			_cota;
	long			_cota_f;
	boolean			_cota_ok;
	String			_operat;
	long			_operat_f;
	boolean			_operat_ok;
	String			_valoare;
	long			_valoare_f;
	boolean			_valoare_ok;
	String			_tva;
	long			_tva_f;
	boolean			_tva_ok;
	//end attributes

	public Lista( ValidatorImpl val, DataObjectRoot parent) {
		// Passes TAG_COUNT, which is 1, as this object's tag count.
		super(val, parent, TAG_COUNT);
	}

    public void checkTag(int row) {
        startValidation(row);
		//start check
        _caen = _validator.nextAttributeInList(_params._listaCaen, "caen", 0, 1, 1);
		// caen and cota must appear in the parameter lists _listaCaen and _coteTVA2. operat must
		// be 1 or 2.
		_caen_f = _validator._integerValue;
        _caen_ok = _validator._attributeOK;
        _cota = _validator.nextAttributeInList(_params._coteTVA2, "cota", 0, 1, 1);
		_cota_f = _validator._integerValue;
        _cota_ok = _validator._attributeOK;
        _operat = _validator.nextAttributeInInterval(1L, 2L, "operat", 0, 1, 1);
		_operat_f = _validator._integerValue;
        _operat_ok = _validator._attributeOK;
        _valoare = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "valoare", 0, 1, 1);
		_valoare_f = _validator._integerValue;
        _valoare_ok = _validator._attributeOK;
        _tva = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva", 0, 1, 1);
		_tva_f = _validator._integerValue;
        _tva_ok = _validator._attributeOK;
		//end check
        endValidation(row);        
    }

    public void aggregation(int row) {
        // A row whose caen, cota or operat failed validation is neither checked nor recorded, so
        // it cannot cause a later duplicate error.
        if( _caen_ok && _cota_ok && _operat_ok ) {
            // The key mixes caen's raw text with the parsed numbers of cota and operat. For
            // example, caen "4711", cota 19 and operat 1 give "4711|19|1".
            String key = _caen +"|" + Long.toString(_cota_f)+"|" + Long.toString(_operat_f);
            // The first row with a key is stored. Each later row with the same key raises R193.1
            // and is not stored again.
            if( _unicitateLista.contains(key) ) {
			    _validator.addError(1, "R193.1", "", _validator.fillParams( "sectiunea Lista pentru caen (@0@) cota (@1@) si operat (@2@) nu este unica", new Object[] { _caen, _cota, _operat } ) );
            } else {
                _unicitateLista.add(key);
            }            
        }
    }

    /**
     * Clears all values before a row is read. The static _unicitateLista set is not touched here,
     * so the seen keys survive from row to row.
     */
    public void initialization() {
		//start init
        _caen = null;
        _caen_f = 0L;
        _caen_ok = false;
        _cota = null;
        _cota_f = 0L;
        _cota_ok = false;
        _operat = null;
        _operat_f = 0L;
        _operat_ok = false;
        _valoare = null;
        _valoare_f = 0L;
        _valoare_ok = false;
        _tva = null;
        _tva_f = 0L;
        _tva_ok = false;
		//end init
    }
}
