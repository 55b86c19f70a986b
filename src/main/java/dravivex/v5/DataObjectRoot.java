package dravivex.v5;

import dravivex.Parameters;

/**
 * Baza obiectelor de date: fiecare citeste atributele unui tag (checkTag), aplica regulile lui
 * (aggregation) si isi reface starea (initialization).
 */
public abstract class DataObjectRoot {
	ValidatorImpl _validator;
	DataObjectRoot _parent;
	Parameters _params;

	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int tagCount) {
		_validator = validator;
		_parent = parent;
		setParams();
	}

	// parametrii dati de gazda pentru documentul curent
	public void setParams() {
		_params = (Parameters) _validator.getParams();
	}

	// deschide citirea atributelor elementului curent
	protected void startValidation(int row) {
		_validator.openAttributes();
	}

	protected void endValidation(int row) {
		_validator.closeAttributes();
	}

	public abstract void checkTag(int idTag);

	public abstract void aggregation(int idTag);

	public abstract void initialization();
}
