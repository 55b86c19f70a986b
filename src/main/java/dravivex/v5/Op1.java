/*
 * Reads one op1 element's attributes and, in aggregation, feeds several shared accumulators: a
 * static set of seen keys for R215 uniqueness, the Rezumat1 slot for the row's tip_partener and
 * cota, the partner counters in Declaratie394, and the _testR112 flag. checkTag must run before
 * aggregation, since aggregation works only from the parsed text, _f and _ok fields;
 * initialization clears them before the next element.
 */
package dravivex.v5;

import dec.DECConst;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * O operatie cu un partener. Se numara partenerii pe tipuri (R122 - R125), se aduna in rezumat1
 * pe tip de partener si cota, iar randul este unic pe tip, tip_partener, cota si cuiP (R215).
 */
public class Op1 extends DataObjectRoot {
	public static final int TAG_COUNT = 1;

	public static final int ID_INT_OP1 = 0;

	// Keys tip|tip_partener|cota|cuiP already seen, used to check uniqueness
	public static Set<String> _unicitateCuiP = new HashSet<>();

	//start attributes
	String			_tip;
	boolean			_tip_ok;
	String			_tip_partener;
	long			_tip_partener_f;
	boolean			_tip_partener_ok;
	String			_cota;
	long			_cota_f;
	boolean			_cota_ok;
	String			_cuiP;
	boolean			_cuiP_ok;
	String			_denP;
	boolean			_denP_ok;
	String			_nrFact;
	long			_nrFact_f;
	boolean			_nrFact_ok;
	String			_baza;
	long			_baza_f;
	boolean			_baza_ok;
	String			_tva;
	long			_tva_f;
	boolean			_tva_ok;
	//end attributes

	public Op1(ValidatorImpl val, DataObjectRoot parent) {
		super(val, parent, TAG_COUNT);
	}

	public void checkTag(int row) {
		startValidation(row);
		//start check
		_tip = _validator.nextAttributeInList(_params._listaTipOp1, "tip", 0, 4, 1);
		_tip_ok = _validator._attributeOK;
		_tip_partener = _validator.nextAttributeInInterval(1L, 4L, "tip_partener", 0, 1, 1);
		_tip_partener_f = _validator._integerValue;
		_tip_partener_ok = _validator._attributeOK;
		_cota = _validator.nextAttributeInList(_params._coteTVA, "cota", 0, 1, 1);
		_cota_f = _validator._integerValue;
		_cota_ok = _validator._attributeOK;
		_cuiP = _validator.nextAttribute("cuiP", 20, 4, 0);
		_cuiP_ok = _validator._attributeOK;
		_denP = _validator.nextAttribute("denP", 200, 4, 0);
		_denP_ok = _validator._attributeOK;
		_nrFact = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrFact", 0, 1, 1);
		_nrFact_f = _validator._integerValue;
		_nrFact_ok = _validator._attributeOK;
		_baza = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "baza", 0, 1, 1);
		_baza_f = _validator._integerValue;
		_baza_ok = _validator._attributeOK;
		_tva = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva", 0, 1, 0);
		_tva_f = _validator._integerValue;
		_tva_ok = _validator._attributeOK;
		//end check
		endValidation(row);
	}

	public void aggregation(int row) {
		// Without a valid tip, tip_partener and cota, the row takes part in neither the uniqueness
		// check nor the Rezumat1 totals.
		if (_tip_ok && _tip_partener_ok && _cota_ok) {
			// A null cuiP means the attribute was absent; such rows skip the uniqueness check but
			// still add to the totals.
			if (_cuiP != null) {
				// Example key for tip L, tip_partener 1, cota 19 and cuiP 76543210:
				// "L|1|19|76543210".
				String key = _tip + "|" + Long.toString(_tip_partener_f) + "|" + Long.toString(_cota_f) + "|" + _cuiP;
				if (_unicitateCuiP.contains(key)) {
					_validator.addError(1, "R215", "", _validator.fillParams("sectiunea Op1 pentru tip (@0@), tip_partener (@1@), cota (@2@) si cuiP (@3@) nu este unica",
							new Object[] { _tip, _tip_partener, _cota, _cuiP }));
				} else {
					_unicitateCuiP.add(key);
				}
			}
			// The row inside the slot is the tip's position in _listaTipOp1, for example "LS"
			// gives 2 with the default list; the slot itself is chosen by tip_partener and the
			// cota text.
			long[] totaluri = Rezumat1.slot(_validator, _tip_partener_f, _cota)._op1[Arrays.asList(_params._listaTipOp1).indexOf(_tip)];
			// The indexes follow Rezumat1.ATRIBUTE, so nrFact adds to facturi, baza to baza and
			// tva to tva.
			totaluri[0] += _nrFact_f;
			totaluri[1] += _baza_f;
			totaluri[2] += _tva_f;
		}
		// partenerii distincti pe tipuri; cei de tip 2 se numara pe randuri
		if (_tip_partener_ok) {
			// Partners of type 2 are counted once per row, while types 1, 3 and 4 go into sets, so
			// a cuiP repeated on several rows counts once.
			switch ((int) _tip_partener_f) {
				case 2:
					Declaratie394._CuiPOp1_2++;
					break;
				case 1:
					if (_cuiP != null)
						Declaratie394._CuiPOp1_1.add(_cuiP);
					break;
				case 3:
					if (_cuiP != null)
						Declaratie394._CuiPOp1_3.add(_cuiP);
					break;
				// Since tip_partener is checked to lie in 1..4, the default branch takes type 4.
				default:
					if (_cuiP != null)
						Declaratie394._CuiPOp1_4.add(_cuiP);
					break;
			}
		}
		// The flag is only ever set here, never cleared, so a single L, LS or V row anywhere in
		// the declaration turns it on.
		if (_tip_ok && (_tip.equals("L") || _tip.equals("LS") || _tip.equals("V")))
			_validator._declaratie394._testR112 = true;
	}

	public void initialization() {
		//start init
		_tip = null;
		_tip_ok = false;
		_tip_partener = null;
		_tip_partener_f = 0L;
		_tip_partener_ok = false;
		_cota = null;
		_cota_f = 0L;
		_cota_ok = false;
		_cuiP = null;
		_cuiP_ok = false;
		_denP = null;
		_denP_ok = false;
		_nrFact = null;
		_nrFact_f = 0L;
		_nrFact_ok = false;
		_baza = null;
		_baza_f = 0L;
		_baza_ok = false;
		_tva = null;
		_tva_f = 0L;
		_tva_ok = false;
		//end init
	}
}
