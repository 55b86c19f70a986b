package dravivex.v5;

import dec.DECConst;

import java.util.Arrays;

/**
 * Rezumatul pe tip de partener si cota: pentru fiecare tip de operatie T din _listaTipOp1,
 * facturiT, bazaT si tvaT. Valorile declarate se compara cu totalurile din op1 (R36 - R38).
 */
public class Rezumat1 extends DataObjectRoot {
	public static final int TAG_COUNT = 1;

	public static final int ID_INT_REZUMAT1 = 0;

	// atributele citite pentru fiecare tip de operatie, numite atribut + tip (facturiL, bazaL, ...)
	static final String[] ATRIBUTE = { "facturi", "baza", "tva" };

	// cotele admise; ValidatorImpl le ia din parametri la fiecare document
	static String[] _coteTVA;
	// cate un slot pe (tip_partener, cota), 4 tipuri de partener x 8 cote; null pana la prima folosire
	static Rezumat1[] _listaRezumat1 = new Rezumat1[4 * 8];

	//start attributes
	String			_tip_partener;
	long			_tip_partener_f;
	boolean			_tip_partener_ok;
	String			_cota;
	long			_cota_f;
	boolean			_cota_ok;
	// [tip de operatie][atribut], in ordinea din _listaTipOp1 si ATRIBUTE
	String[][]		_valori;
	long[][]		_valori_f;
	boolean[][]		_valori_ok;
	//end attributes

	// in sloturi: daca sectiunea a fost declarata si totalurile din op1, [tip de operatie][atribut]
	boolean			_declarat;
	long[][]		_op1;

	public Rezumat1(ValidatorImpl val, DataObjectRoot parent) {
		super(val, parent, TAG_COUNT);
	}

	// slotul pentru (tip_partener, cota), cota fiind una din _coteTVA
	static Rezumat1 slot(ValidatorImpl validator, long tipPartener, String cota) {
		int i = (int) (tipPartener - 1) * _coteTVA.length + Arrays.asList(_coteTVA).indexOf(cota);
		if (_listaRezumat1[i] == null) {
			Rezumat1 slot = new Rezumat1(validator, validator._declaratie394);
			slot.initialization();
			slot._tip_partener_f = tipPartener;
			slot._cota = cota;
			_listaRezumat1[i] = slot;
		}
		return _listaRezumat1[i];
	}

	public void checkTag(int row) {
		startValidation(row);
		//start check
		_tip_partener = _validator.nextAttributeInInterval(1L, 4L, "tip_partener", 0, 1, 1);
		_tip_partener_f = _validator._integerValue;
		_tip_partener_ok = _validator._attributeOK;
		_cota = _validator.nextAttributeInList(_coteTVA, "cota", 0, 1, 1);
		_cota_f = _validator._integerValue;
		_cota_ok = _validator._attributeOK;
		for (int i = 0; i < _params._listaTipOp1.length; i++) {
			// facturi numara facturile, baza si tva sunt sume
			for (int k = 0; k < ATRIBUTE.length; k++) {
				_valori[i][k] = _validator.nextAttributeInInterval(k == 0 ? DECConst.LONG_0 : DECConst.M_LONG_15, DECConst.LONG_15,
						ATRIBUTE[k] + _params._listaTipOp1[i], 0, 1, 0);
				_valori_f[i][k] = _validator._integerValue;
				_valori_ok[i][k] = _validator._attributeOK;
			}
		}
		//end check
		endValidation(row);
	}

	public void aggregation(int row) {
		if (!_tip_partener_ok || !_cota_ok)
			return;
		Rezumat1 slot = slot(_validator, _tip_partener_f, _cota);
		if (slot._declarat) {
			_validator.addError(1, "R36", "", _validator.fillParams("sectiunea Rezumat1 pentru tip_partener (@0@) si cota (@1@) nu este unica", new Object[] { _tip_partener, _cota }));
		} else {
			// initialization aloca tablouri noi, asa ca slotul le poate pastra pe acestea
			slot._declarat = true;
			slot._valori = _valori;
			slot._valori_f = _valori_f;
		}
	}

	// compara valorile declarate ale slotului cu totalurile din op1
	public void validareRezumat1() {
		if (!_declarat) {
			_validator.addError(1, "R38", "", _validator.fillParams("exista sectiuni Op1 pentru tip_partener (@0@) si cota (@1@) fara sectiune Rezumat1 corespunzatoare",
					new Object[] { Long.toString(_tip_partener_f), _cota }));
			return;
		}
		for (int i = 0; i < _params._listaTipOp1.length; i++) {
			for (int k = 0; k < ATRIBUTE.length; k++) {
				if (_valori_f[i][k] != _op1[i][k]) {
					_validator.addError(1, "R37", "", _validator.fillParams("atributul " + ATRIBUTE[k] + _params._listaTipOp1[i]
							+ " (@0@) din Rezumat1 pentru tip_partener (@1@) si cota (@2@) trebuie sa fie egal cu valoarea agregata din Op1 (@3@)",
							new Object[] { Long.toString(_valori_f[i][k]), Long.toString(_tip_partener_f), _cota, Long.toString(_op1[i][k]) }));
				}
			}
		}
	}

	public void initialization() {
		//start init
		int tipuri = _params._listaTipOp1.length;
		_tip_partener = null;
		_tip_partener_f = 0L;
		_tip_partener_ok = false;
		_cota = null;
		_cota_f = 0L;
		_cota_ok = false;
		_valori = new String[tipuri][ATRIBUTE.length];
		_valori_f = new long[tipuri][ATRIBUTE.length];
		_valori_ok = new boolean[tipuri][ATRIBUTE.length];
		//end init
		_declarat = false;
		_op1 = new long[tipuri][ATRIBUTE.length];
	}
}
