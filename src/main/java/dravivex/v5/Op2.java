package dravivex.v5;

import dec.DECConst;

import java.util.HashSet;
import java.util.Set;

/**
 * Incasarile dintr-o luna a perioadei (tip_op2 I1 sau I2), unice pe tip_op2 si luna; se aduna in
 * informatii pentru regulile R126 - R128.
 */
public class Op2 extends DataObjectRoot {
	public static final int TAG_COUNT = 1;

	public static final int ID_INT_OP2 = 0;

	static final String[] _listaTipOp2 = { "I1", "I2" };

	// Keys tip_op2|luna already seen, used to check uniqueness
	public static Set<String> _unicitateOp2 = new HashSet<>();

	//start attributes
	String			_tip_op2;
	boolean			_tip_op2_ok;
	String			_luna;
	long			_luna_f;
	boolean			_luna_ok;
	String			_nrBF;
	long			_nrBF_f;
	boolean			_nrBF_ok;
	String			_total;
	long			_total_f;
	boolean			_total_ok;
	//end attributes

	public Op2(ValidatorImpl val, DataObjectRoot parent) {
		super(val, parent, TAG_COUNT);
	}

	public void checkTag(int row) {
		Declaratie394 declaratie = _validator._declaratie394;
		startValidation(row);
		//start check
		_tip_op2 = _validator.nextAttributeInList(_listaTipOp2, "tip_op2", 0, 4, 1);
		_tip_op2_ok = _validator._attributeOK;
		// luna trebuie sa fie una din lunile perioadei de raportare
		_luna = _validator.nextAttributeInInterval(declaratie._lunaMin, declaratie._luna_f, "luna", 0, 1, 1);
		_luna_f = _validator._integerValue;
		_luna_ok = _validator._attributeOK;
		_nrBF = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrBF", 0, 1, 1);
		_nrBF_f = _validator._integerValue;
		_nrBF_ok = _validator._attributeOK;
		_total = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "total", 0, 1, 1);
		_total_f = _validator._integerValue;
		_total_ok = _validator._attributeOK;
		//end check
		endValidation(row);
	}

	public void aggregation(int row) {
		if (!_tip_op2_ok)
			return;
		if (_luna_ok) {
			String key = _tip_op2 + "|" + Long.toString(_luna_f);
			if (_unicitateOp2.contains(key)) {
				_validator.addError(1, "R241", "", _validator.fillParams("sectiunea Op2 pentru tip_op2 (@0@) si luna (@1@) nu este unica", new Object[] { _tip_op2, _luna }));
			} else {
				_unicitateOp2.add(key);
			}
		}
		Declaratie394 declaratie = _validator._declaratie394;
		if (_tip_op2.equals("I1")) {
			declaratie._aggreg_nr_BF_i1 += _nrBF_f;
			declaratie._aggreg_incasari_i1 += _total_f;
		} else {
			declaratie._aggreg_incasari_i2 += _total_f;
		}
	}

	public void initialization() {
		//start init
		_tip_op2 = null;
		_tip_op2_ok = false;
		_luna = null;
		_luna_f = 0L;
		_luna_ok = false;
		_nrBF = null;
		_nrBF_f = 0L;
		_nrBF_ok = false;
		_total = null;
		_total_f = 0L;
		_total_ok = false;
		//end init
	}
}
