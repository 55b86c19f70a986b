package dravivex.v5;

import dec.DECConst;

import java.util.Arrays;

/**
 * Rezumatul pe cota al operatiilor de tip L, A si AI: nrFacturiT, bazaT si tvaT. Cota este unica
 * (R85), valorile se compara cu rezumat1 pe aceeasi cota (R86), iar bazele intra in R17.
 */
public class Rezumat2 extends DataObjectRoot {
	public static final int TAG_COUNT = 1;

	public static final int ID_INT_REZUMAT2 = 0;

	// atributele citite pentru fiecare tip, numite atribut + tip (nrFacturiL, bazaL, ...)
	static final String[] ATRIBUTE = { "nrFacturi", "baza", "tva" };
	static final String[] TIPURI = { "L", "A", "AI" };

	//start attributes
	String			_cota;
	long			_cota_f;
	boolean			_cota_ok;
	// [tip][atribut], in ordinea TIPURI si ATRIBUTE
	String[][]		_valori;
	long[][]		_valori_f;
	boolean[][]		_valori_ok;
	//end attributes

	public Rezumat2(ValidatorImpl val, DataObjectRoot parent) {
		super(val, parent, TAG_COUNT);
	}

	public void checkTag(int row) {
		startValidation(row);
		//start check
		_cota = _validator.nextAttributeInList(_params._coteTVA2, "cota", 0, 1, 1);
		_cota_f = _validator._integerValue;
		_cota_ok = _validator._attributeOK;
		for (int i = 0; i < TIPURI.length; i++) {
			// nrFacturi numara facturile, baza si tva sunt sume
			for (int k = 0; k < ATRIBUTE.length; k++) {
				_valori[i][k] = _validator.nextAttributeInInterval(k == 0 ? DECConst.LONG_0 : DECConst.M_LONG_15, DECConst.LONG_15,
						ATRIBUTE[k] + TIPURI[i], 0, 1, 0);
				_valori_f[i][k] = _validator._integerValue;
				_valori_ok[i][k] = _validator._attributeOK;
			}
		}
		//end check
		endValidation(row);
	}

	public void aggregation(int row) {
		// bazaL + bazaA + bazaAI intra in totalPlata_A (R17)
		for (int i = 0; i < TIPURI.length; i++)
			_validator._declaratie394._aggregTotalPlata_A += _valori_f[i][1];
		if (!_cota_ok)
			return;
		for (int j = 0; j < _validator._cntRezumat2; j++) {
			if (_validator._rezumat2[j]._cota_ok && _validator._rezumat2[j]._cota.equals(_cota)) {
				_validator.addError(1, "R85", "", _validator.fillParams("sectiunea Rezumat2 pentru cota (@0@) nu este unica", new Object[] { _cota }));
				break;
			}
		}
	}

	// compara valorile cu suma valorilor din rezumat1 pe aceeasi cota, pe toate tipurile de partener
	public void validareRezumat2() {
		if (!_cota_ok)
			return;
		for (int i = 0; i < TIPURI.length; i++) {
			int tip = Arrays.asList(_params._listaTipOp1).indexOf(TIPURI[i]);
			for (int k = 0; k < ATRIBUTE.length; k++) {
				long suma = 0;
				for (Rezumat1 rezumat1 : Rezumat1._listaRezumat1) {
					if (rezumat1 != null && rezumat1._declarat && rezumat1._cota.equals(_cota))
						suma += rezumat1._valori_f[tip][k];
				}
				if (_valori_f[i][k] != suma) {
					_validator.addError(1, "R86", "", _validator.fillParams("atributul " + ATRIBUTE[k] + TIPURI[i]
							+ " (@0@) din Rezumat2 pentru cota (@1@) trebuie sa fie egal cu suma atributului " + Rezumat1.ATRIBUTE[k] + TIPURI[i]
							+ " din Rezumat1 pentru aceeasi cota (@2@)",
							new Object[] { Long.toString(_valori_f[i][k]), _cota, Long.toString(suma) }));
				}
			}
		}
	}

	public void initialization() {
		//start init
		_cota = null;
		_cota_f = 0L;
		_cota_ok = false;
		_valori = new String[TIPURI.length][ATRIBUTE.length];
		_valori_f = new long[TIPURI.length][ATRIBUTE.length];
		_valori_ok = new boolean[TIPURI.length][ATRIBUTE.length];
		//end init
	}
}
