package dravivex.v5;

import dec.DECConst;

import java.util.Arrays;

/**
 * Detalierea unui rezumat1 pe bun; valorile declarate se compara cu totalurile din op11 ale
 * operatiilor de tip V si C (R60 - R62).
 */
public class Detaliu extends DataObjectRoot {
	public static final int TAG_COUNT = 1;

	public static final int ID_INT_DETALIU = 0;

	static final String[] ATRIBUTE = { "nrLivV", "bazaLivV", "nrAchizC", "bazaAchizC", "tvaAchizC" };

	// cate un slot pe (tip_partener, cota, bun), ocupate in ordinea primei folosiri; null dupa ele
	static Detaliu[] _listaDetaliu = new Detaliu[100];

	//start attributes
	String			_bun;
	long			_bun_f;
	boolean			_bun_ok;
	// in ordinea ATRIBUTE
	String[]		_valori;
	long[]			_valori_f;
	boolean[]		_valori_ok;
	//end attributes

	// in sloturi: cheia, daca sectiunea a fost declarata si totalurile din op11, in ordinea ATRIBUTE
	long			_cheieTipPartener;
	long			_cheieCota;
	boolean			_declarat;
	long[]			_op11;

	public Detaliu(ValidatorImpl val, DataObjectRoot parent) {
		super(val, parent, TAG_COUNT);
	}

	// slotul pentru (tip_partener, cota, bun), creat la prima folosire
	static Detaliu slot(ValidatorImpl validator, long tipPartener, long cota, long bun) {
		int i = 0;
		for (; i < _listaDetaliu.length && _listaDetaliu[i] != null; i++) {
			Detaliu slot = _listaDetaliu[i];
			if (slot._cheieTipPartener == tipPartener && slot._cheieCota == cota && slot._bun_f == bun)
				return slot;
		}
		if (i == _listaDetaliu.length)
			_listaDetaliu = Arrays.copyOf(_listaDetaliu, 2 * i);
		Detaliu slot = new Detaliu(validator, null);
		slot.initialization();
		slot._cheieTipPartener = tipPartener;
		slot._cheieCota = cota;
		slot._bun_f = bun;
		_listaDetaliu[i] = slot;
		return slot;
	}

	public void checkTag(int row) {
		startValidation(row);
		//start check
		_bun = _validator.nextAttribute("bun", 0, 1, 1);
		_bun_f = _validator._integerValue;
		_bun_ok = _validator._attributeOK;
		for (int k = 0; k < ATRIBUTE.length; k++) {
			// nrLivV si nrAchizC numara facturi, celelalte sunt sume
			_valori[k] = _validator.nextAttributeInInterval(ATRIBUTE[k].startsWith("nr") ? DECConst.LONG_0 : DECConst.M_LONG_15, DECConst.LONG_15,
					ATRIBUTE[k], 0, 1, 0);
			_valori_f[k] = _validator._integerValue;
			_valori_ok[k] = _validator._attributeOK;
		}
		//end check
		endValidation(row);
	}

	public void aggregation(int row) {
		Rezumat1 rezumat1 = (Rezumat1) _parent;
		if (!rezumat1._tip_partener_ok || !rezumat1._cota_ok || !_bun_ok)
			return;
		Detaliu slot = slot(_validator, rezumat1._tip_partener_f, rezumat1._cota_f, _bun_f);
		if (slot._declarat) {
			_validator.addError(1, "R60", "", _validator.fillParams("sectiunea Detaliu pentru tip_partener (@0@), cota (@1@) si bun (@2@) nu este unica",
					new Object[] { rezumat1._tip_partener, rezumat1._cota, _bun }));
		} else {
			// initialization aloca tablouri noi, asa ca slotul le poate pastra pe acestea
			slot._declarat = true;
			slot._valori_f = _valori_f;
		}
	}

	// compara valorile declarate ale slotului cu totalurile din op11
	public void validareDetaliu() {
		Object[] cheie = { Long.toString(_cheieTipPartener), Long.toString(_cheieCota), Long.toString(_bun_f) };
		if (!_declarat) {
			_validator.addError(1, "R62", "", _validator.fillParams("exista sectiuni Op11 pentru tip_partener (@0@), cota (@1@) si codPR (@2@) fara sectiune Detaliu corespunzatoare", cheie));
			return;
		}
		for (int k = 0; k < ATRIBUTE.length; k++) {
			if (_valori_f[k] != _op11[k]) {
				_validator.addError(1, "R61", "", _validator.fillParams("atributul " + ATRIBUTE[k]
						+ " (@3@) din Detaliu pentru tip_partener (@0@), cota (@1@) si bun (@2@) trebuie sa fie egal cu valoarea agregata din Op11 (@4@)",
						new Object[] { cheie[0], cheie[1], cheie[2], Long.toString(_valori_f[k]), Long.toString(_op11[k]) }));
			}
		}
	}

	public void initialization() {
		//start init
		_bun = null;
		_bun_f = 0L;
		_bun_ok = false;
		_valori = new String[ATRIBUTE.length];
		_valori_f = new long[ATRIBUTE.length];
		_valori_ok = new boolean[ATRIBUTE.length];
		//end init
		_declarat = false;
		_op11 = new long[ATRIBUTE.length];
	}
}
