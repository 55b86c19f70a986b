/*
 * Reads one invoice series element and counts the series by tip into four counters on the current
 * Declaratie394; a series whose tip failed validation is read but not counted.
 */
package dravivex.v5;

/**
 * O serie de facturi; seriile se numara pe tipuri pentru regulile R112.2 si R129 - R131.
 */
public class SerieFacturi extends DataObjectRoot {
	public static final int TAG_COUNT = 1;

	public static final int ID_INT_SERIEFACTURI = 0;

	//start attributes
	String			_tip;
	long			_tip_f;
	boolean			_tip_ok;
	String			_serieI;
	boolean			_serieI_ok;
	String			_nrI;
	boolean			_nrI_ok;
	String			_nrF;
	boolean			_nrF_ok;
	//end attributes

	public SerieFacturi(ValidatorImpl val, DataObjectRoot parent) {
		super(val, parent, TAG_COUNT);
	}

	public void checkTag(int row) {
		startValidation(row);
		//start check
		_tip = _validator.nextAttributeInInterval(1L, 4L, "tip", 0, 1, 1);
		_tip_f = _validator._integerValue;
		_tip_ok = _validator._attributeOK;
		_serieI = _validator.nextAttribute("serieI", 10, 4, 0);
		_serieI_ok = _validator._attributeOK;
		_nrI = _validator.nextAttribute("nrI", 20, 4, 1);
		_nrI_ok = _validator._attributeOK;
		_nrF = _validator.nextAttribute("nrF", 20, 4, 0);
		_nrF_ok = _validator._attributeOK;
		//end check
		endValidation(row);
	}

	public void aggregation(int row) {
		// Skipping invalid tips keeps the four counters limited to series with a checked tip.
		if (!_tip_ok)
			return;
		Declaratie394 declaratie = _validator._declaratie394;
		switch ((int) _tip_f) {
			case 1:
				declaratie._serieFacturiTip1++;
				break;
			case 2:
				declaratie._serieFacturiTip2++;
				break;
			case 3:
				declaratie._serieFacturiTip3++;
				break;
			// Because the interval check allows only 1..4, the default branch counts type 4.
			default:
				declaratie._serieFacturiTip4++;
				break;
		}
	}

	public void initialization() {
		//start init
		_tip = null;
		_tip_f = 0L;
		_tip_ok = false;
		_serieI = null;
		_serieI_ok = false;
		_nrI = null;
		_nrI_ok = false;
		_nrF = null;
		_nrF_ok = false;
		//end init
	}
}
