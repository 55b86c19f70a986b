package dravivex.v5;

import dec.DECConst;

/**
 * Detalierea pe cod de produs a unei operatii op1; pentru op1 de tip V si C se aduna in detaliu
 * pe tip de partener, cota si cod.
 */
public class Op11 extends DataObjectRoot {
	public static final int TAG_COUNT = 1;

	public static final int ID_INT_OP11 = 0;

	//start attributes
	String			_codPR;
	long			_codPR_f;
	boolean			_codPR_ok;
	String			_nrFactPR;
	long			_nrFactPR_f;
	boolean			_nrFactPR_ok;
	String			_bazaPR;
	long			_bazaPR_f;
	boolean			_bazaPR_ok;
	String			_tvaPR;
	long			_tvaPR_f;
	boolean			_tvaPR_ok;
	//end attributes

	public Op11(ValidatorImpl val, DataObjectRoot parent) {
		super(val, parent, TAG_COUNT);
	}

	public void checkTag(int row) {
		startValidation(row);
		//start check
		_codPR = _validator.nextAttribute("codPR", 0, 1, 1);
		_codPR_f = _validator._integerValue;
		_codPR_ok = _validator._attributeOK;
		_nrFactPR = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrFactPR", 0, 1, 1);
		_nrFactPR_f = _validator._integerValue;
		_nrFactPR_ok = _validator._attributeOK;
		_bazaPR = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "bazaPR", 0, 1, 1);
		_bazaPR_f = _validator._integerValue;
		_bazaPR_ok = _validator._attributeOK;
		_tvaPR = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaPR", 0, 1, 0);
		_tvaPR_f = _validator._integerValue;
		_tvaPR_ok = _validator._attributeOK;
		//end check
		endValidation(row);
	}

	public void aggregation(int row) {
		Op1 op1 = (Op1) _parent;
		if (!op1._tip_ok || !op1._tip_partener_ok || !op1._cota_ok || !_codPR_ok)
			return;
		// totalurile detaliu, in ordinea Detaliu.ATRIBUTE: nrLivV, bazaLivV, nrAchizC, bazaAchizC, tvaAchizC
		if (op1._tip.equals("V")) {
			long[] totaluri = Detaliu.slot(_validator, op1._tip_partener_f, op1._cota_f, _codPR_f)._op11;
			totaluri[0] += _nrFactPR_f;
			totaluri[1] += _bazaPR_f;
		} else if (op1._tip.equals("C")) {
			long[] totaluri = Detaliu.slot(_validator, op1._tip_partener_f, op1._cota_f, _codPR_f)._op11;
			totaluri[2] += _nrFactPR_f;
			totaluri[3] += _bazaPR_f;
			totaluri[4] += _tvaPR_f;
		}
	}

	public void initialization() {
		//start init
		_codPR = null;
		_codPR_f = 0L;
		_codPR_ok = false;
		_nrFactPR = null;
		_nrFactPR_f = 0L;
		_nrFactPR_ok = false;
		_bazaPR = null;
		_bazaPR_f = 0L;
		_bazaPR_ok = false;
		_tvaPR = null;
		_tvaPR_f = 0L;
		_tvaPR_ok = false;
		//end init
	}
}
