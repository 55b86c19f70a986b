/*
 * Validates one invoice row of the dravivex v5 data and checks its tax amounts against the invoice
 * type. checkTag reads each attribute through the shared validator and keeps three values for
 * each: the raw text, the parsed number and an ok flag. aggregation then uses those values to
 * check the cross-field rules. initialization clears every value so that a row never sees the
 * previous row's data.
 */
package dravivex.v5;

import dec.DECConst;

public class Facturi extends DataObjectRoot {
	/**
	 * Passed to the DataObjectRoot constructor as the tag count for this object.
	 */
	public static final int TAG_COUNT = 1;
	
	public static final int ID_INT_FACTURI = 0;


	//start attributes
	String			_tip_factura;
	/**
	 * Each attribute has up to three fields: the raw text (null when not filled), the parsed
	 * integer in the _f field and the validator's verdict in the _ok field. Only numeric
	 * attributes have the _f field.
	 */
	long			_tip_factura_f;
	boolean			_tip_factura_ok;
	String			_serie;
	boolean			_serie_ok;
	String			_nr;
	boolean			_nr_ok;
	String			_baza24;
	long			_baza24_f;
	boolean			_baza24_ok;
	String			_baza20;
	long			_baza20_f;
	boolean			_baza20_ok;
	String			_baza21;
	long			_baza21_f;
	boolean			_baza21_ok;
	String			_baza11;
	long			_baza11_f;
	boolean			_baza11_ok;
	String			_baza19;
	long			_baza19_f;
	boolean			_baza19_ok;
	String			_baza9;
	long			_baza9_f;
	boolean			_baza9_ok;
	String			_baza5;
	long			_baza5_f;
	boolean			_baza5_ok;
	String			_tva5;
	long			_tva5_f;
	boolean			_tva5_ok;
	String			_tva9;
	long			_tva9_f;
	boolean			_tva9_ok;
	String			_tva19;
	long			_tva19_f;
	boolean			_tva19_ok;
	String			_tva20;
	long			_tva20_f;
	boolean			_tva20_ok;
	String			_tva21;
	long			_tva21_f;
	boolean			_tva21_ok;
	String			_tva11;
	long			_tva11_f;
	boolean			_tva11_ok;
	String			_tva24;
	long			_tva24_f;
	boolean			_tva24_ok;
	//end attributes

	public Facturi( ValidatorImpl val, DataObjectRoot parent) {
		super(val, parent, TAG_COUNT);
	}

    /**
     * Runs between startValidation and endValidation for the given row. It pulls each attribute in
     * turn and stores its results for aggregation.
     */
    public void checkTag(int row) {
        startValidation(row);
		//start check
        _tip_factura = _validator.nextAttributeInInterval(1L, 4L, "tip_factura", 0, 1, 1);
		// The parsed number and the ok status come from fields on the shared validator rather than
		// from the return value. They are copied straight after each call, because the same
		// validator fields serve every attribute that follows. tip_factura must fall between 1 and
		// 4 inclusive.
		_tip_factura_f = _validator._integerValue;
        _tip_factura_ok = _validator._attributeOK;
        // serie and nr are kept as text only, limited to 20 characters, with no numeric value
        // copied.
        _serie = _validator.nextAttribute("serie", 20, 4, 0);
        _serie_ok = _validator._attributeOK;
        _nr = _validator.nextAttribute("nr", 20, 4, 1);
        _nr_ok = _validator._attributeOK;
        // Every amount allows the full signed range from DECConst.M_LONG_15 to DECConst.LONG_15,
        // so negative amounts pass the range check.
        _baza24 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "baza24", 0, 1, 0);
		_baza24_f = _validator._integerValue;
        _baza24_ok = _validator._attributeOK;
        _baza21 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "baza21", 0, 1, 0);
		_baza21_f = _validator._integerValue;
        _baza21_ok = _validator._attributeOK;
        _baza11 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "baza11", 0, 1, 0);
		_baza11_f = _validator._integerValue;
        _baza11_ok = _validator._attributeOK;
        _baza20 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "baza20", 0, 1, 0);
		_baza20_f = _validator._integerValue;
        _baza20_ok = _validator._attributeOK;
        _baza19 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "baza19", 0, 1, 0);
		_baza19_f = _validator._integerValue;
        _baza19_ok = _validator._attributeOK;
        _baza9 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "baza9", 0, 1, 0);
		_baza9_f = _validator._integerValue;
        _baza9_ok = _validator._attributeOK;
        _baza5 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "baza5", 0, 1, 0);
		_baza5_f = _validator._integerValue;
        _baza5_ok = _validator._attributeOK;
        _tva5 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva5", 0, 1, 0);
		_tva5_f = _validator._integerValue;
        _tva5_ok = _validator._attributeOK;
        _tva9 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva9", 0, 1, 0);
		_tva9_f = _validator._integerValue;
        _tva9_ok = _validator._attributeOK;
        _tva19 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva19", 0, 1, 0);
		_tva19_f = _validator._integerValue;
        _tva19_ok = _validator._attributeOK;
        _tva20 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva20", 0, 1, 0);
		_tva20_f = _validator._integerValue;
        _tva20_ok = _validator._attributeOK;
        _tva24 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva24", 0, 1, 0);
		_tva24_f = _validator._integerValue;
        _tva24_ok = _validator._attributeOK;
        _tva21 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva21", 0, 1, 0);
		_tva21_f = _validator._integerValue;
        _tva21_ok = _validator._attributeOK;
        _tva11 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva11", 0, 1, 0);
		_tva11_f = _validator._integerValue;
        _tva11_ok = _validator._attributeOK;
		//end check
        endValidation(row);        
    }

	// The attribute must be filled in exactly when tip_factura is 3
	private void valid( String val, String atr, String idx ) {
            // Nothing is reported when tip_factura itself failed validation, because the rule
            // cannot be judged without a valid type. The error code is "R" + idx + ".1" or ".2".
            // For example, idx "205" with baza20 filled and tip_factura 2 gives R205.1, and baza20
            // empty with tip_factura 3 gives R205.2.
            if( _tip_factura_ok && val != null && _tip_factura_f != 3L) {
                _validator.addError(1, "R"+idx+".1", "", _validator.fillParams( 
							"daca atributul tip_factura <> 3 atunci atributul " + atr + " (@0@) nu trebuie sa fie completat", 
						new Object[] { val } ) );
            } else
            if( _tip_factura_ok && val == null && _tip_factura_f == 3L ) {
                _validator.addError(1, "R"+idx+".2", "", "daca atributul tip_factura = 3 atunci atributul " + atr + " trebuie sa fie completat" );
            }
	}	
	
    /**
     * Applies the tip_factura 3 rule to twelve amounts, each with its own rule number. It reads
     * values stored by checkTag, so it must run after checkTag for the same row.
     */
    public void aggregation(int row) {
		valid( _baza21, "baza21", "204A" );
		valid( _baza11, "baza11", "204B" );
		valid( _baza20, "baza20", "205" );
		valid( _baza19, "baza19", "205A" );
		valid( _baza9, "baza9", "206" );
		valid( _baza5, "baza5", "207" );
		valid( _tva5, "tva5", "208" );
		valid( _tva9, "tva9", "209" );
		valid( _tva19, "tva19", "209A" );
		valid( _tva20, "tva20", "210" );
		valid( _tva21, "tva21", "211A" );
		valid( _tva11, "tva11", "211B" );
    }

    /**
     * Sets every text field to null, every number to 0 and every flag to false. With
     * tip_factura_ok false, valid reports nothing until a new row has been checked.
     */
    public void initialization() {
		//start init
        _tip_factura = null;
        _tip_factura_f = 0L;
        _tip_factura_ok = false;
        _serie = null;
        _serie_ok = false;
        _nr = null;
        _nr_ok = false;
        _baza24 = null;
        _baza24_f = 0L;
        _baza24_ok = false;
        _baza20 = null;
        _baza20_f = 0L;
        _baza20_ok = false;
        _baza21 = null;
        _baza21_f = 0L;
        _baza21_ok = false;
        _baza11 = null;
        _baza11_f = 0L;
        _baza11_ok = false;
        _baza19 = null;
        _baza19_f = 0L;
        _baza19_ok = false;
        _baza9 = null;
        _baza9_f = 0L;
        _baza9_ok = false;
        _baza5 = null;
        _baza5_f = 0L;
        _baza5_ok = false;
        _tva5 = null;
        _tva5_f = 0L;
        _tva5_ok = false;
        _tva9 = null;
        _tva9_f = 0L;
        _tva9_ok = false;
        _tva19 = null;
        _tva19_f = 0L;
        _tva19_ok = false;
        _tva20 = null;
        _tva20_f = 0L;
        _tva20_ok = false;
        _tva21 = null;
        _tva21_f = 0L;
        _tva21_ok = false;
        _tva11 = null;
        _tva11_f = 0L;
        _tva11_ok = false;
        _tva24 = null;
        _tva24_f = 0L;
        _tva24_ok = false;
		//end init

    }
}
