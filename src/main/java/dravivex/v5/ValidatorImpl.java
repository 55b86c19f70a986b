/*
 * Validates a declaratie394 XML document element by element and turns it into an Info summary and,
 * when _writeDB is set, into database rows through DbAccessImpl. The constructor gives the base
 * class a tag table and a precedence table. initializareDocument builds or refreshes one handler
 * object per element type, each linked to its parent handler. validareStartTag and validareEndTag
 * switch on a tag ID: opening an element resets counters and flags and checks the handler, while
 * closing it aggregates, writes and counts it. finalizareDocument then copies the declaration's
 * values into Info.
 */
package dravivex.v5;

import dravivex.Parameters;

import dec.DECDbAccessRoot;
import dec.DECTag;
import dec.DECValidatorRoot;
import dec.Info;

/**
 * Clasa de validare si extragere a datelor din Declaratie
 */

public class ValidatorImpl extends DECValidatorRoot {
	// identificatorul namespace-ului
	static final String DEC_NAMESPACE = "mfp:anaf:dgti:d394:declaratie:v5";

	// definirea elementelor si a atributelor
	static final int ID_DECLARATIE394 = 0;
	/**
	 * These IDs equal each tag's position in _taguri. Renumbering one means updating that table.
	 */
	static final int ID_INFORMATII = 1;
	static final int ID_REZUMAT1 = 2;
	static final int ID_DETALIU = 3;
	static final int ID_REZUMAT2 = 4;
	/**
	 * Also the maximum occurrence count given to rezumat2 in _taguri and the length of _rezumat2,
	 * so the two limits change together.
	 */
	static final int MAX_OCC_REZUMAT2 = 7;
	static final int ID_SERIEFACTURI = 5;
	static final int ID_LISTA = 6;
	static final int ID_FACTURI = 7;
	static final int ID_OP1 = 8;
	static final int ID_OP11 = 9;
	static final int ID_OP2 = 10;
	// tabelul de tag-uri
	private static DECTag _taguri[] = { new DECTag("declaratie394", ID_DECLARATIE394, 1, 1, true),
			new DECTag("informatii", ID_INFORMATII, 1, 1, false),
			new DECTag("rezumat1", ID_REZUMAT1, 0, -1, true),
			new DECTag("detaliu", ID_DETALIU, 0, -95, false),
			new DECTag("rezumat2", ID_REZUMAT2, 0, MAX_OCC_REZUMAT2, false),
			new DECTag("serieFacturi", ID_SERIEFACTURI, 0, -1, false),
			new DECTag("lista", ID_LISTA, 0, -1, false),
			new DECTag("facturi", ID_FACTURI, 0, -1, false),
			new DECTag("op1", ID_OP1, 0, -1, true),
			new DECTag("op11", ID_OP11, 0, -1, false),
			new DECTag("op2", ID_OP2, 0, -24, false) };
	// referinte la obiectele de accesare a bazelor de date
	private DbAccessImpl _dbObj = null;
	// variabile globale pentru instantierea claselor generate pentru
	// fiecare tip
	Declaratie394 _declaratie394 = null;
	/**
	 * Parent handler of _detaliu, so detaliu data is tied to the rezumat1 that encloses it.
	 */
	Rezumat1 _rezumat1 = null;
	Detaliu _detaliu = null;
	/**
	 * The only handler held as an array: MAX_OCC_REZUMAT2 slots, each filled once by
	 * initializareDocument, so every rezumat2 occurrence keeps its own object.
	 */
	Rezumat2 _rezumat2[] = null;
	SerieFacturi _serieFacturi = null;
	Lista _lista = null;
	Facturi _facturi = null;
	/**
	 * Parent handler of _op11.
	 */
	Op1 _op1 = null;
	Op11 _op11 = null;
	Op2 _op2 = null;
	// contoare pentru elementele de tip list - declaratii de grup
	int _cntRezumat1;
	/**
	 * Counts detaliu elements inside the current rezumat1 only; reset each time a rezumat1 opens.
	 */
	int _cntDetaliu;
	int _cntRezumat2;
	int _cntSerieFacturi;
	int _cntLista;
	int _cntFacturi;
	int _cntOp1;
	/**
	 * Counts op11 elements inside the current op1 only; reset each time an op1 opens.
	 */
	int _cntOp11;
	int _cntOp2;
	// indicatori de existenta a declaratiilor de grup
	boolean _existsRezumat1;
	/**
	 * Set to false when each rezumat1 opens, so it tells whether the current rezumat1 has a
	 * detaliu.
	 */
	boolean _existsDetaliu;
	boolean _existsRezumat2;
	boolean _existsSerieFacturi;
	boolean _existsLista;
	boolean _existsFacturi;
	boolean _existsOp1;
	/**
	 * Set to false when each op1 opens, so it tells whether the current op1 has an op11.
	 */
	boolean _existsOp11;
	boolean _existsOp2;

	/**
	 * constructorul clasei.
	 */
	public ValidatorImpl() {
		// Both tables are static fields initialized when the class loads, before any constructor
		// runs, so _tabelPrecedenta is ready here even though it is declared at the end of the
		// class.
		init(_taguri, _tabelPrecedenta, DEC_NAMESPACE);
	}

	/**
	 * metoda de initializare globala a parserului. instantiaza clasele
	 * corespunzatoare fiecarei declaratii.
	 */
	public void initializareDocument() {
		// Handlers are created once per validator and then reused: the first call builds them,
		// later calls only refresh their parameters through setParams. Detaliu hangs off the
		// Rezumat1 handler and Op11 off the Op1 handler; every other handler hangs off
		// Declaratie394.
		if (_declaratie394 == null) {
			_declaratie394 = new Declaratie394(this, null);
			_rezumat1 = new Rezumat1(this, _declaratie394);
			_detaliu = new Detaliu(this, _rezumat1);
			// One Rezumat2 per allowed occurrence, indexed later by _cntRezumat2, instead of one
			// reused object as for the other element types.
			_rezumat2 = new Rezumat2[MAX_OCC_REZUMAT2];
			for (int i=0; i<MAX_OCC_REZUMAT2; i++)
				_rezumat2[i] = new Rezumat2(this, _declaratie394);
			_serieFacturi = new SerieFacturi(this, _declaratie394);
			_lista = new Lista(this, _declaratie394);
			_facturi = new Facturi(this, _declaratie394);
			_op1 = new Op1(this, _declaratie394);
			_op11 = new Op11(this, _op1);
			_op2 = new Op2(this, _declaratie394);
		} else {
			// Same handlers in the same order as the creation branch; a handler added there must
			// also be refreshed here.
			_declaratie394.setParams();
			_rezumat1.setParams();
			_detaliu.setParams();
			for (int i=0; i<MAX_OCC_REZUMAT2; i++)
				_rezumat2[i].setParams();
			_serieFacturi.setParams();
			_lista.setParams();
			_facturi.setParams();
			_op1.setParams();
			_op11.setParams();
			_op2.setParams();
		}
		// _coteTVA is static, so this value is shared by every Rezumat1 instance and is set on
		// both branches; getParams must return a Parameters object or the cast throws
		// ClassCastException.
		Rezumat1._coteTVA = ((Parameters)getParams())._coteTVA;
	}

	/**
	 * metoda de finalizare a parsarii. se face populatarea structurii
	 * informative pentru declaratie
	 *
	 * @param info
	 *            structura informativa pentru declaratie
	 */
	public void finalizareDocument(Info info) {
		// Once getDbAccess has created a database object, Info is left untouched.
		if (_dbObj != null)
			return;
		// The period type is fixed to L, and the month value goes into both _luna and _perioada.
		info._tipPerioada = "L";
		info._luna = adjustString(_declaratie394._luna);
		info._perioada = adjustString(_declaratie394._luna);
		info._an = adjustString(_declaratie394._an);
		// When value extraction is active (validareStartTag moves the flag from 1 to 2 as the
		// declaration opens), only the period fields above are filled; any nonzero value stops
		// here.
		if (_extractValuesFlag != 0)
			return;
		// Every value passes through adjustString before it is stored. The fixed Info fields come
		// first, and _sumaControl takes _totalPlata_A.
		info._cif = adjustString(_declaratie394._cui);
		info._denumire = adjustString(_declaratie394._den);
		info._adresa = adjustString(_declaratie394._adresa);
		info._telefon = adjustString(_declaratie394._telefon);
		info._fax = adjustString(_declaratie394._fax);
		info._mail = adjustString(_declaratie394._mail);
		info._sumaControl = adjustString(_declaratie394._totalPlata_A);
		// The remaining values are stored by name; each key is the declaration field name without
		// its leading underscore. A new field needs its own line, because nothing loops over the
		// fields.
		info.setValue("tip_D394", adjustString(_declaratie394._tip_D394));
		info.setValue("sistemTVA", adjustString(_declaratie394._sistemTVA));
		info.setValue("op_efectuate", adjustString(_declaratie394._op_efectuate));
		info.setValue("caen", adjustString(_declaratie394._caen));
		info.setValue("cifR", adjustString(_declaratie394._cifR));
		info.setValue("denR", adjustString(_declaratie394._denR));
		info.setValue("functie_reprez", adjustString(_declaratie394._functie_reprez));
		info.setValue("adresaR", adjustString(_declaratie394._adresaR));
		info.setValue("telefonR", adjustString(_declaratie394._telefonR));
		info.setValue("faxR", adjustString(_declaratie394._faxR));
		info.setValue("mailR", adjustString(_declaratie394._mailR));
		info.setValue("tip_intocmit", adjustString(_declaratie394._tip_intocmit));
		info.setValue("den_intocmit", adjustString(_declaratie394._den_intocmit));
		info.setValue("cif_intocmit", adjustString(_declaratie394._cif_intocmit));
		info.setValue("calitate_intocmit", adjustString(_declaratie394._calitate_intocmit));
		info.setValue("functie_intocmit", adjustString(_declaratie394._functie_intocmit));
		info.setValue("optiune", adjustString(_declaratie394._optiune));
		info.setValue("schimb_optiune", adjustString(_declaratie394._schimb_optiune));
		info.setValue("nrCui1", adjustString(_declaratie394._nrCui1));
		info.setValue("nrCui2", adjustString(_declaratie394._nrCui2));
		info.setValue("nrCui3", adjustString(_declaratie394._nrCui3));
		info.setValue("nrCui4", adjustString(_declaratie394._nrCui4));
		info.setValue("nr_BF_i1", adjustString(_declaratie394._nr_BF_i1));
		info.setValue("incasari_i1", adjustString(_declaratie394._incasari_i1));
		info.setValue("incasari_i2", adjustString(_declaratie394._incasari_i2));
		info.setValue("nrFacturi_terti", adjustString(_declaratie394._nrFacturi_terti));
		info.setValue("nrFacturi_benef", adjustString(_declaratie394._nrFacturi_benef));
		info.setValue("nrFacturi", adjustString(_declaratie394._nrFacturi));
		info.setValue("nrFacturiL_PF", adjustString(_declaratie394._nrFacturiL_PF));
		info.setValue("nrFacturiLS_PF", adjustString(_declaratie394._nrFacturiLS_PF));
		info.setValue("val_LS_PF", adjustString(_declaratie394._val_LS_PF));
		// The tvaDed, tvaDedAI, tvaCol, achizitiiB, achizitiiS, BUN and Prest groups each repeat
		// the same seven suffixes (24, 21, 20, 19, 11, 9, 5), one key per field.
		info.setValue("tvaDed24", adjustString(_declaratie394._tvaDed24));
		info.setValue("tvaDed21", adjustString(_declaratie394._tvaDed21));
		info.setValue("tvaDed11", adjustString(_declaratie394._tvaDed11));
		info.setValue("tvaDed20", adjustString(_declaratie394._tvaDed20));
		info.setValue("tvaDed19", adjustString(_declaratie394._tvaDed19));
		info.setValue("tvaDed9", adjustString(_declaratie394._tvaDed9));
		info.setValue("tvaDed5", adjustString(_declaratie394._tvaDed5));
		info.setValue("tvaDedAI24", adjustString(_declaratie394._tvaDedAI24));
		info.setValue("tvaDedAI21", adjustString(_declaratie394._tvaDedAI21));
		info.setValue("tvaDedAI11", adjustString(_declaratie394._tvaDedAI11));
		info.setValue("tvaDedAI20", adjustString(_declaratie394._tvaDedAI20));
		info.setValue("tvaDedAI19", adjustString(_declaratie394._tvaDedAI19));
		info.setValue("tvaDedAI9", adjustString(_declaratie394._tvaDedAI9));
		info.setValue("tvaDedAI5", adjustString(_declaratie394._tvaDedAI5));
		info.setValue("tvaCol24", adjustString(_declaratie394._tvaCol24));
		info.setValue("tvaCol20", adjustString(_declaratie394._tvaCol20));
		info.setValue("tvaCol21", adjustString(_declaratie394._tvaCol21));
		info.setValue("tvaCol11", adjustString(_declaratie394._tvaCol11));
		info.setValue("tvaCol19", adjustString(_declaratie394._tvaCol19));
		info.setValue("tvaCol9", adjustString(_declaratie394._tvaCol9));
		info.setValue("tvaCol5", adjustString(_declaratie394._tvaCol5));
		info.setValue("incasari_ag", adjustString(_declaratie394._incasari_ag));
		info.setValue("costuri_ag", adjustString(_declaratie394._costuri_ag));
		info.setValue("marja_ag", adjustString(_declaratie394._marja_ag));
		info.setValue("tva_ag", adjustString(_declaratie394._tva_ag));
		info.setValue("pret_vanzare", adjustString(_declaratie394._pret_vanzare));
		info.setValue("pret_cumparare", adjustString(_declaratie394._pret_cumparare));
		info.setValue("marja_antic", adjustString(_declaratie394._marja_antic));
		info.setValue("tva_antic", adjustString(_declaratie394._tva_antic));
		info.setValue("solicit", adjustString(_declaratie394._solicit));
		info.setValue("achizitiiPE", adjustString(_declaratie394._achizitiiPE));
		info.setValue("achizitiiCR", adjustString(_declaratie394._achizitiiCR));
		info.setValue("achizitiiCB", adjustString(_declaratie394._achizitiiCB));
		info.setValue("achizitiiCI", adjustString(_declaratie394._achizitiiCI));
		info.setValue("achizitiiA", adjustString(_declaratie394._achizitiiA));
		info.setValue("achizitiiB24", adjustString(_declaratie394._achizitiiB24));
		info.setValue("achizitiiB20", adjustString(_declaratie394._achizitiiB20));
		info.setValue("achizitiiB21", adjustString(_declaratie394._achizitiiB21));
		info.setValue("achizitiiB11", adjustString(_declaratie394._achizitiiB11));
		info.setValue("achizitiiB19", adjustString(_declaratie394._achizitiiB19));
		info.setValue("achizitiiB9", adjustString(_declaratie394._achizitiiB9));
		info.setValue("achizitiiB5", adjustString(_declaratie394._achizitiiB5));
		info.setValue("achizitiiS24", adjustString(_declaratie394._achizitiiS24));
		info.setValue("achizitiiS20", adjustString(_declaratie394._achizitiiS20));
		info.setValue("achizitiiS21", adjustString(_declaratie394._achizitiiS21));
		info.setValue("achizitiiS11", adjustString(_declaratie394._achizitiiS11));
		info.setValue("achizitiiS19", adjustString(_declaratie394._achizitiiS19));
		info.setValue("achizitiiS9", adjustString(_declaratie394._achizitiiS9));
		info.setValue("achizitiiS5", adjustString(_declaratie394._achizitiiS5));
		info.setValue("importB", adjustString(_declaratie394._importB));
		info.setValue("acINecorp", adjustString(_declaratie394._acINecorp));
		info.setValue("livrariBI", adjustString(_declaratie394._livrariBI));
		info.setValue("BUN24", adjustString(_declaratie394._BUN24));
		info.setValue("BUN20", adjustString(_declaratie394._BUN20));
		info.setValue("BUN21", adjustString(_declaratie394._BUN21));
		info.setValue("BUN11", adjustString(_declaratie394._BUN11));
		info.setValue("BUN19", adjustString(_declaratie394._BUN19));
		info.setValue("BUN9", adjustString(_declaratie394._BUN9));
		info.setValue("BUN5", adjustString(_declaratie394._BUN5));
		info.setValue("valoareScutit", adjustString(_declaratie394._valoareScutit));
		info.setValue("BunTI", adjustString(_declaratie394._BunTI));
		info.setValue("Prest24", adjustString(_declaratie394._Prest24));
		info.setValue("Prest20", adjustString(_declaratie394._Prest20));
		info.setValue("Prest21", adjustString(_declaratie394._Prest21));
		info.setValue("Prest11", adjustString(_declaratie394._Prest11));
		info.setValue("Prest19", adjustString(_declaratie394._Prest19));
		info.setValue("Prest9", adjustString(_declaratie394._Prest9));
		info.setValue("Prest5", adjustString(_declaratie394._Prest5));
		info.setValue("PrestScutit", adjustString(_declaratie394._PrestScutit));
		info.setValue("LIntra", adjustString(_declaratie394._LIntra));
		info.setValue("PrestIntra", adjustString(_declaratie394._PrestIntra));
		info.setValue("Export", adjustString(_declaratie394._Export));
		info.setValue("livINecorp", adjustString(_declaratie394._livINecorp));
		info.setValue("efectuat", adjustString(_declaratie394._efectuat));
	}

	/**
	 * getter pentru accesul la metodele de generare a rapoartelor
	 *
	 * @return referinta la obiectul de acces la baze de date specific
	 */
	protected DECDbAccessRoot getDbAccess() {
		// Each call makes a new DbAccessImpl that replaces the previous one. _dbObj is set nowhere
		// else, so connectDB2, every insert and endDeclaratie depend on this having run, and once
		// it has, finalizareDocument stops filling Info.
		_dbObj = new DbAccessImpl();
		return _dbObj;
	}

	/**
	 * Verificari care se fac la startul unui tag. Aici se initializeaza
	 * contoarele si indicatorii si se verifica ceea ce nu poate fi facut la DTD
	 * sau XSD
	 *
	 * @return 0 in caz de succes, orice alta valoare in caz de eroare fatala
	 */
	public int validareStartTag(int iTag) {
		// Always returns 0; the work of each case is done through the handlers, counters and
		// flags.
		switch (iTag) {
		case ID_DECLARATIE394:
			// initializari globale
			if (_writeDB)
				_dbObj.connectDB2(_info._decId, _option);
			// Resets the counters and flags of the groups directly under the root for a new
			// declaration; those of detaliu and op11 are reset when their parent rezumat1 or op1
			// opens.
			_existsRezumat1 = false;
			_existsRezumat2 = false;
			_existsSerieFacturi = false;
			_existsLista = false;
			_existsFacturi = false;
			_existsOp1 = false;
			_existsOp2 = false;
			_cntRezumat1 = 0;
			_cntRezumat2 = 0;
			_cntSerieFacturi = 0;
			_cntLista = 0;
			_cntFacturi = 0;
			_cntOp1 = 0;
			_cntOp2 = 0;
			// Here and in every case below, the handler is initialized before checkTag runs on it.
			_declaratie394.initialization();
			_declaratie394.checkTag(Declaratie394.ID_INT_DECLARATIE394);
			// Moves a pending extraction request (1) to the active state (2), which
			// finalizareDocument reads.
			if (_extractValuesFlag == 1)
				_extractValuesFlag = 2;
			break;
		case ID_INFORMATII:
			_declaratie394.checkTag(Declaratie394.ID_INT_INFORMATII);
			break;
		case ID_REZUMAT1:
			// A new rezumat1 starts a fresh detaliu count and existence flag for its own children.
			_existsRezumat1 = true;
			_existsDetaliu = false;
			_cntDetaliu = 0;
			_rezumat1.initialization();
			_rezumat1.checkTag(0);
			// Rezumat1 rows are written as the element opens, right after checkTag and before its
			// detaliu children. Of the other groups only op1 works this way; the rest are written
			// when they close.
			if (_writeDB)
				_dbObj.insertRezumat1Con2(_rezumat1);
			if (_writeDB)
				_dbObj.insertRezumat1(_rezumat1);
			break;
		case ID_DETALIU:
			_existsDetaliu = true;
			_detaliu.initialization();
			_detaliu.checkTag(0);
			break;
		case ID_REZUMAT2:
			_existsRezumat2 = true;
			// _cntRezumat2 still holds the number of rezumat2 elements already closed, so the k-th
			// occurrence uses slot k-1: the first uses _rezumat2[0] and the seventh uses
			// _rezumat2[6].
			_rezumat2[_cntRezumat2].initialization();
			_rezumat2[_cntRezumat2].checkTag(0);
			break;
		case ID_SERIEFACTURI:
			_existsSerieFacturi = true;
			_serieFacturi.initialization();
			_serieFacturi.checkTag(0);
			break;
		case ID_LISTA:
			_existsLista = true;
			_lista.initialization();
			_lista.checkTag(0);
			break;
		case ID_FACTURI:
			_existsFacturi = true;
			_facturi.initialization();
			_facturi.checkTag(0);
			break;
		case ID_OP1:
			_existsOp1 = true;
			// As with detaliu under rezumat1, each op1 restarts the op11 count and flag.
			_existsOp11 = false;
			_cntOp11 = 0;
			_op1.initialization();
			_op1.checkTag(0);
			// testOp1 runs only for partner type 1, or for type 2 with a non-null _cuiP. For
			// example, type 2 without _cuiP, or any other type, skips the test but is still
			// inserted on the next line.
			if (_writeDB && (_op1._tip_partener_f==1 || (_op1._tip_partener_f==2 && _op1._cuiP!=null)))
				_dbObj.testOp1(_op1);
			if (_writeDB)
				_dbObj.insertOp1Con2(_op1);
			break;
		case ID_OP11:
			_existsOp11 = true;
			_op11.initialization();
			_op11.checkTag(0);
			break;
		case ID_OP2:
			_existsOp2 = true;
			_op2.initialization();
			_op2.checkTag(0);
			break;
		default:
			break;
		}
		return 0;
	}

	/**
	 * Verificari care se fac la inchiderea unui tag. Aici se face agregarea si
	 * se trimit mesajele catre bazele de date
	 */
	public int validareEndTag(int iTag) {
		// Always returns 0. Each case aggregates the handler, writes it if _writeDB is set, then
		// increments its counter. The increment comes last because for rezumat2 the counter also
		// selects the array slot in use.
		switch (iTag) {
		case ID_DECLARATIE394:
			// The declaration is aggregated as the root closes, after all child groups, and
			// validariFinaleCon2 runs after that aggregation.
			_declaratie394.aggregation(Declaratie394.ID_INT_DECLARATIE394);
			if (_writeDB)
				_dbObj.validariFinaleCon2();
			break;
		case ID_INFORMATII:
			// The declaration header is aggregated and written, in two inserts, as informatii
			// closes.
			_declaratie394.aggregation(Declaratie394.ID_INT_INFORMATII);
			if (_writeDB)
				_dbObj.insertDeclaratie394(_declaratie394);
			if (_writeDB)
				_dbObj.insertDeclaratie394Con2(_declaratie394);
			break;
		case ID_REZUMAT1:
			// No write here, because rezumat1 was already written when it opened; only its count
			// advances.
			_rezumat1.aggregation(0);
			++_cntRezumat1;
			break;
		case ID_DETALIU:
			_detaliu.aggregation(0);
			if (_writeDB)
				_dbObj.insertDetaliuCon2(_detaliu);
			++_cntDetaliu;
			break;
		case ID_REZUMAT2:
			// Uses the same slot as the start tag, then advances the counter so the next rezumat2
			// gets the next handler.
			_rezumat2[_cntRezumat2].aggregation(0);
			if (_writeDB)
				_dbObj.insertRezumat2Con2(_rezumat2[_cntRezumat2]);
			++_cntRezumat2;
			break;
		case ID_SERIEFACTURI:
			_serieFacturi.aggregation(0);
			if (_writeDB)
				_dbObj.insertSerieFacturiCon2(_serieFacturi);
			++_cntSerieFacturi;
			break;
		case ID_LISTA:
			_lista.aggregation(0);
			if (_writeDB)
				_dbObj.insertListaCon2(_lista);
			++_cntLista;
			break;
		case ID_FACTURI:
			_facturi.aggregation(0);
			if (_writeDB)
				_dbObj.insertFacturiCon2(_facturi);
			++_cntFacturi;
			break;
		case ID_OP1:
			// Like rezumat1, op1 was written when it opened, so closing it only aggregates and
			// counts.
			_op1.aggregation(0);
			++_cntOp1;
			break;
		case ID_OP11:
			_op11.aggregation(0);
			if (_writeDB)
				_dbObj.insertOp11Con2(_op11);
			++_cntOp11;
			break;
		case ID_OP2:
			_op2.aggregation(0);
			if (_writeDB) {
				_dbObj.insertOp2Con2(_op2);
			}
			++_cntOp2;
			break;
		default:
			break;
		}
		return 0;
	}

	/**
	 * Marcheaza sfarsitul unei declaratii.
	 *
	 * @param idDeclaratie
	 *            identificatorul declaratiei
	 */
	protected void endDeclaratie(int idDeclaratie) {

		// Needs _dbObj, so getDbAccess must have run first.
		_dbObj.endDeclaratie(idDeclaratie);
	}

	/**
	 * Tabelul cu regulile de precedenta
	 */
	private static long[] _tabelPrecedenta = {
			start(ID_DECLARATIE394),
			startStart(ID_INFORMATII, ID_DECLARATIE394),
			startEnd(ID_REZUMAT1, ID_INFORMATII),
			startEnd(ID_REZUMAT1, ID_REZUMAT1),
			startStart(ID_DETALIU, ID_REZUMAT1),
			startEnd(ID_DETALIU, ID_DETALIU),
			startEnd(ID_REZUMAT2, ID_INFORMATII),
			startEnd(ID_REZUMAT2, ID_REZUMAT1),
			startEnd(ID_REZUMAT2, ID_REZUMAT2),
			startEnd(ID_SERIEFACTURI, ID_INFORMATII),
			startEnd(ID_SERIEFACTURI, ID_REZUMAT1),
			startEnd(ID_SERIEFACTURI, ID_REZUMAT2),
			startEnd(ID_SERIEFACTURI, ID_SERIEFACTURI),
			startEnd(ID_LISTA, ID_INFORMATII),
			startEnd(ID_LISTA, ID_REZUMAT1),
			startEnd(ID_LISTA, ID_REZUMAT2),
			startEnd(ID_LISTA, ID_SERIEFACTURI),
			startEnd(ID_LISTA, ID_LISTA),
			startEnd(ID_FACTURI, ID_INFORMATII),
			startEnd(ID_FACTURI, ID_REZUMAT1),
			startEnd(ID_FACTURI, ID_REZUMAT2),
			startEnd(ID_FACTURI, ID_SERIEFACTURI),
			startEnd(ID_FACTURI, ID_LISTA),
			startEnd(ID_FACTURI, ID_FACTURI),
			startEnd(ID_OP1, ID_INFORMATII),
			startEnd(ID_OP1, ID_REZUMAT1),
			startEnd(ID_OP1, ID_REZUMAT2),
			startEnd(ID_OP1, ID_SERIEFACTURI),
			startEnd(ID_OP1, ID_LISTA),
			startEnd(ID_OP1, ID_FACTURI),
			startEnd(ID_OP1, ID_OP1),
			startStart(ID_OP11, ID_OP1),
			startEnd(ID_OP11, ID_OP11),
			startEnd(ID_OP2, ID_INFORMATII),
			startEnd(ID_OP2, ID_REZUMAT1),
			startEnd(ID_OP2, ID_REZUMAT2),
			startEnd(ID_OP2, ID_SERIEFACTURI),
			startEnd(ID_OP2, ID_LISTA),
			startEnd(ID_OP2, ID_FACTURI),
			startEnd(ID_OP2, ID_OP1),
			startEnd(ID_OP2, ID_OP2),
			endEnd(ID_DECLARATIE394, ID_INFORMATII),
			endEnd(ID_DECLARATIE394, ID_REZUMAT1),
			endEnd(ID_DECLARATIE394, ID_REZUMAT2),
			endEnd(ID_DECLARATIE394, ID_SERIEFACTURI),
			endEnd(ID_DECLARATIE394, ID_LISTA),
			endEnd(ID_DECLARATIE394, ID_FACTURI),
			endEnd(ID_DECLARATIE394, ID_OP1),
			endEnd(ID_DECLARATIE394, ID_OP2),
			endStart(ID_INFORMATII, ID_INFORMATII),
			endStart(ID_REZUMAT1, ID_REZUMAT1),
			endEnd(ID_REZUMAT1, ID_DETALIU),
			endStart(ID_DETALIU, ID_DETALIU),
			endStart(ID_REZUMAT2, ID_REZUMAT2),
			endStart(ID_SERIEFACTURI, ID_SERIEFACTURI),
			endStart(ID_LISTA, ID_LISTA),
			endStart(ID_FACTURI, ID_FACTURI),
			endStart(ID_OP1, ID_OP1),
			endEnd(ID_OP1, ID_OP11),
			endStart(ID_OP11, ID_OP11),
			endStart(ID_OP2, ID_OP2) };
}
