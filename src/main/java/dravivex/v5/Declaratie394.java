/*
 * Validates one D394 declaration across two tags: the root tag and the informatii tag. checkTag
 * reads each tag's attributes through the shared _validator in a fixed order. For each attribute
 * it keeps the raw string, the parsed number (the _f field) and the validity flag (the _ok field).
 * aggregation later checks these values against each other. It also checks them against counters,
 * static partner sets and running totals, and runs the per-entry checks of the Rezumat1, Detaliu
 * and rezumat2 objects. initialization must run before each new document, because it clears
 * instance state and static collections owned by this class and by Op1, Op2, Lista, Rezumat1 and
 * Detaliu. The informatii aggregation adds to _aggregTotalPlata_A, and the root aggregation
 * compares totalPlata_A with that sum for R17, so the informatii case has to run first.
 */
package dravivex.v5;

import dec.DECConst;

import java.util.HashSet;
import java.util.Set;

/**
 * One instance holds both tags of a declaration, and each method switches on the tag id to pick
 * the part that applies.
 */
public class Declaratie394 extends DataObjectRoot {
/**
 * TAG_COUNT goes to the superclass constructor; the two ID constants are the case labels that
 * checkTag and aggregation switch on.
 */
public static final int TAG_COUNT = 2;
public static final int ID_INT_DECLARATIE394 = 0;
public static final int ID_INT_INFORMATII = 1;

// prima luna din perioada de raportare
long _lunaMin;

// numar serii facturi pe tipuri
long _serieFacturiTip1;
/**
 * All four series counters start at zero in initialization, and aggregation reads them in R112.2,
 * R129, R130 and R131. A counter that stays zero means no series of that type was recorded.
 */
long _serieFacturiTip2;
long _serieFacturiTip3;
long _serieFacturiTip4;
/**
 * When true, this flag makes R112.1 run even if nrFacturiL_PF and nrFacturiLS_PF are both zero.
 * initialization sets it back to false.
 */
boolean _testR112;

// verificare numar distinct parteneri
public static Set<String> _CuiPOp1_1 = new HashSet<String>();
static long _CuiPOp1_2; // contor simplu, fara verificare de unicitate
/**
 * These sets are public and static, so every instance shares them, and they live until
 * initialization clears them. aggregation compares the sizes of sets 1, 3 and 4 with nrCui1,
 * nrCui3 and nrCui4 (rules R122, R124, R125). A set counts each CUI string once, so a repeated
 * partner adds nothing to its size.
 */
public static Set<String> _CuiPOp1_3 = new HashSet<String>();
public static Set<String> _CuiPOp1_4 = new HashSet<String>();

// aggregare informatii.nrBF_i1, incasari_i1, incasari_i2
long _aggreg_nr_BF_i1;
/**
 * These totals are compared with the declared nr_BF_i1, incasari_i1 and incasari_i2 by validValori
 * (rules R126–R128). They start at zero in initialization.
 */
long _aggreg_incasari_i1;
long _aggreg_incasari_i2;

// aggregare totalPlata_A pentru verificare R17
long _aggregTotalPlata_A;

/**
 * Every attribute below follows the same pattern: the raw string as read, which is null when
 * absent; the parsed integer when the attribute is numeric; and the _ok flag from the validator.
 * Cross-checks test the _ok flag before they trust the value.
 */
String _luna;
long _luna_f;
boolean _luna_ok;

String _an;
long _an_f;
boolean _an_ok;

/**
 * tip_D394 is matched against a list, so it has no numeric twin. The rules below compare it with
 * the literals "L", "T", "S" and "A".
 */
String _tip_D394;
boolean _tip_D394_ok;

String _sistemTVA;
long _sistemTVA_f;
boolean _sistemTVA_ok;

String _op_efectuate;
long _op_efectuate_f;
boolean _op_efectuate_ok;

String _cui;
boolean _cui_ok;

String _caen;
boolean _caen_ok;

String _den;
boolean _den_ok;

String _adresa;
boolean _adresa_ok;

String _telefon;
boolean _telefon_ok;

String _fax;
boolean _fax_ok;

String _mail;
boolean _mail_ok;

/**
 * aggregation compares this declared total, through its _f value, with _aggregTotalPlata_A for
 * rule R17.
 */
String _totalPlata_A;
long _totalPlata_A_f;
boolean _totalPlata_A_ok;

String _cifR;
boolean _cifR_ok;

String _denR;
boolean _denR_ok;

String _functie_reprez;
boolean _functie_reprez_ok;

String _adresaR;
boolean _adresaR_ok;

String _telefonR;
boolean _telefonR_ok;

String _faxR;
boolean _faxR_ok;

String _mailR;
boolean _mailR_ok;

String _tip_intocmit;
long _tip_intocmit_f;
boolean _tip_intocmit_ok;

String _den_intocmit;
boolean _den_intocmit_ok;

/**
 * The parsed number only marks the value as in range. R29 passes the raw string to checkNIF or
 * checkCUI, depending on tip_intocmit.
 */
String _cif_intocmit;
long _cif_intocmit_f;
boolean _cif_intocmit_ok;

String _calitate_intocmit;
boolean _calitate_intocmit_ok;

String _functie_intocmit;
boolean _functie_intocmit_ok;

String _optiune;
long _optiune_f;
boolean _optiune_ok;

/**
 * R33 uses these two values: schimb_optiune = 1 together with optiune = 0 is an error.
 */
String _schimb_optiune;
long _schimb_optiune_f;
boolean _schimb_optiune_ok;

/**
 * The four partner counts are summed into _aggregTotalPlata_A when the informatii tag is
 * aggregated. Each one is also compared with its partner collection.
 */
String _nrCui1;
long _nrCui1_f;
boolean _nrCui1_ok;

String _nrCui2;
long _nrCui2_f;
boolean _nrCui2_ok;

String _nrCui3;
long _nrCui3_f;
boolean _nrCui3_ok;

String _nrCui4;
long _nrCui4_f;
boolean _nrCui4_ok;

String _nr_BF_i1;
long _nr_BF_i1_f;
boolean _nr_BF_i1_ok;

String _incasari_i1;
long _incasari_i1_f;
boolean _incasari_i1_ok;

String _incasari_i2;
long _incasari_i2_f;
boolean _incasari_i2_ok;

String _nrFacturi_terti;
long _nrFacturi_terti_f;
boolean _nrFacturi_terti_ok;

String _nrFacturi_benef;
long _nrFacturi_benef_f;
boolean _nrFacturi_benef_ok;

String _nrFacturi;
long _nrFacturi_f;
boolean _nrFacturi_ok;

String _nrFacturiL_PF;
long _nrFacturiL_PF_f;
boolean _nrFacturiL_PF_ok;

String _nrFacturiLS_PF;
long _nrFacturiLS_PF_f;
boolean _nrFacturiLS_PF_ok;

/**
 * From year 2017 on, R132–R134 require nrFacturiL_PF, nrFacturiLS_PF and val_LS_PF to be zero.
 */
String _val_LS_PF;
long _val_LS_PF_f;
boolean _val_LS_PF_ok;

/**
 * validTva reads only the raw string of the tvaDed and tvaCol fields, and it only tests whether
 * the string is null. The parsed value and the flag are stored but not used in these checks.
 */
String _tvaDed24;
long _tvaDed24_f;
boolean _tvaDed24_ok;

String _tvaDed21;
long _tvaDed21_f;
boolean _tvaDed21_ok;

String _tvaDed11;
long _tvaDed11_f;
boolean _tvaDed11_ok;

String _tvaDed20;
long _tvaDed20_f;
boolean _tvaDed20_ok;

String _tvaDed19;
long _tvaDed19_f;
boolean _tvaDed19_ok;

String _tvaDed9;
long _tvaDed9_f;
boolean _tvaDed9_ok;

String _tvaDed5;
long _tvaDed5_f;
boolean _tvaDed5_ok;

String _tvaDedAI24;
long _tvaDedAI24_f;
boolean _tvaDedAI24_ok;

String _tvaDedAI21;
long _tvaDedAI21_f;
boolean _tvaDedAI21_ok;

String _tvaDedAI11;
long _tvaDedAI11_f;
boolean _tvaDedAI11_ok;

String _tvaDedAI20;
long _tvaDedAI20_f;
boolean _tvaDedAI20_ok;

String _tvaDedAI19;
long _tvaDedAI19_f;
boolean _tvaDedAI19_ok;

String _tvaDedAI9;
long _tvaDedAI9_f;
boolean _tvaDedAI9_ok;

String _tvaDedAI5;
long _tvaDedAI5_f;
boolean _tvaDedAI5_ok;

String _tvaCol24;
long _tvaCol24_f;
boolean _tvaCol24_ok;

String _tvaCol21;
long _tvaCol21_f;
boolean _tvaCol21_ok;

String _tvaCol11;
long _tvaCol11_f;
boolean _tvaCol11_ok;

String _tvaCol20;
long _tvaCol20_f;
boolean _tvaCol20_ok;

String _tvaCol19;
long _tvaCol19_f;
boolean _tvaCol19_ok;

String _tvaCol9;
long _tvaCol9_f;
boolean _tvaCol9_ok;

String _tvaCol5;
long _tvaCol5_f;
boolean _tvaCol5_ok;

String _incasari_ag;
long _incasari_ag_f;
boolean _incasari_ag_ok;

String _costuri_ag;
long _costuri_ag_f;
boolean _costuri_ag_ok;

String _marja_ag;
long _marja_ag_f;
boolean _marja_ag_ok;

String _tva_ag;
long _tva_ag_f;
boolean _tva_ag_ok;

String _pret_vanzare;
long _pret_vanzare_f;
boolean _pret_vanzare_ok;

String _pret_cumparare;
long _pret_cumparare_f;
boolean _pret_cumparare_ok;

String _marja_antic;
long _marja_antic_f;
boolean _marja_antic_ok;

String _tva_antic;
long _tva_antic_f;
boolean _tva_antic_ok;

/**
 * solicit decides, through validSolicit, whether each of the achizitii, BUN, Prest and related
 * flags below must be present or absent.
 */
String _solicit;
long _solicit_f;
boolean _solicit_ok;

/**
 * Each of these is an optional 0..1 flag. validSolicit checks only whether the raw string is null.
 */
String _achizitiiPE;
long _achizitiiPE_f;
boolean _achizitiiPE_ok;

String _achizitiiCR;
long _achizitiiCR_f;
boolean _achizitiiCR_ok;

String _achizitiiCB;
long _achizitiiCB_f;
boolean _achizitiiCB_ok;

String _achizitiiCI;
long _achizitiiCI_f;
boolean _achizitiiCI_ok;

String _achizitiiA;
long _achizitiiA_f;
boolean _achizitiiA_ok;

String _achizitiiB24;
long _achizitiiB24_f;
boolean _achizitiiB24_ok;

String _achizitiiB21;
long _achizitiiB21_f;
boolean _achizitiiB21_ok;

String _achizitiiB11;
long _achizitiiB11_f;
boolean _achizitiiB11_ok;

String _achizitiiB20;
long _achizitiiB20_f;
boolean _achizitiiB20_ok;

String _achizitiiB19;
long _achizitiiB19_f;
boolean _achizitiiB19_ok;

String _achizitiiB9;
long _achizitiiB9_f;
boolean _achizitiiB9_ok;

String _achizitiiB5;
long _achizitiiB5_f;
boolean _achizitiiB5_ok;

String _achizitiiS24;
long _achizitiiS24_f;
boolean _achizitiiS24_ok;

String _achizitiiS21;
long _achizitiiS21_f;
boolean _achizitiiS21_ok;

String _achizitiiS11;
long _achizitiiS11_f;
boolean _achizitiiS11_ok;

String _achizitiiS20;
long _achizitiiS20_f;
boolean _achizitiiS20_ok;

String _achizitiiS19;
long _achizitiiS19_f;
boolean _achizitiiS19_ok;

String _achizitiiS9;
long _achizitiiS9_f;
boolean _achizitiiS9_ok;

String _achizitiiS5;
long _achizitiiS5_f;
boolean _achizitiiS5_ok;

String _importB;
long _importB_f;
boolean _importB_ok;

String _acINecorp;
long _acINecorp_f;
boolean _acINecorp_ok;

String _livrariBI;
long _livrariBI_f;
boolean _livrariBI_ok;

String _BUN24;
long _BUN24_f;
boolean _BUN24_ok;

String _BUN21;
long _BUN21_f;
boolean _BUN21_ok;

String _BUN11;
long _BUN11_f;
boolean _BUN11_ok;

String _BUN20;
long _BUN20_f;
boolean _BUN20_ok;

String _BUN19;
long _BUN19_f;
boolean _BUN19_ok;

String _BUN9;
long _BUN9_f;
boolean _BUN9_ok;

String _BUN5;
long _BUN5_f;
boolean _BUN5_ok;

String _valoareScutit;
long _valoareScutit_f;
boolean _valoareScutit_ok;

String _BunTI;
long _BunTI_f;
boolean _BunTI_ok;

String _Prest24;
long _Prest24_f;
boolean _Prest24_ok;

String _Prest21;
long _Prest21_f;
boolean _Prest21_ok;

String _Prest11;
long _Prest11_f;
boolean _Prest11_ok;

String _Prest20;
long _Prest20_f;
boolean _Prest20_ok;

String _Prest19;
long _Prest19_f;
boolean _Prest19_ok;

String _Prest9;
long _Prest9_f;
boolean _Prest9_ok;

String _Prest5;
long _Prest5_f;
boolean _Prest5_ok;

String _PrestScutit;
long _PrestScutit_f;
boolean _PrestScutit_ok;

String _LIntra;
long _LIntra_f;
boolean _LIntra_ok;

String _PrestIntra;
long _PrestIntra_f;
boolean _PrestIntra_ok;

String _Export;
long _Export_f;
boolean _Export_ok;

String _livINecorp;
long _livINecorp_f;
boolean _livINecorp_ok;

String _efectuat;
long _efectuat_f;
boolean _efectuat_ok;

/**
 * prsAfiliat has no _ok flag. R6a reads the _f value directly, and initialization does not reset
 * these two fields.
 */
String _prsAfiliat;
long _prsAfiliat_f;


/**
 * Passes TAG_COUNT to DataObjectRoot together with the validator and the parent object.
 */
public Declaratie394(ValidatorImpl validator, DataObjectRoot parent) {
	super(validator, parent, TAG_COUNT);
}

/**
 * Reads and range-checks the attributes of the tag named by idTag, in a fixed order. Each
 * _validator.nextAttribute* call returns the raw string and leaves the parsed number in
 * _integerValue and the status in _attributeOK. The next call overwrites both, so each value must
 * be copied out before the next attribute is read. Tag ids outside the two constants do nothing.
 */
public void checkTag(int idTag) {

	switch (idTag) {
		case ID_INT_DECLARATIE394:
			// startValidation and endValidation bracket the attribute reads of each tag.
			startValidation(idTag);
			
			// luna must lie in 1..12 and an in 2016..2100. Both are read before the extract-only
			// exit below, so they are always available.
			_luna = _validator.nextAttributeInInterval(1, 12, "luna", 0, 1, 1);
			_luna_f = _validator._integerValue;
			_luna_ok = _validator._attributeOK;
			_an = _validator.nextAttributeInInterval(2016, 2100, "an", 0, 1, 1);
			_an_f = _validator._integerValue;
			_an_ok = _validator._attributeOK;
			
			// In extract-only mode, only luna and an are filled in and the method returns at once.
			// Every other root attribute keeps the value initialization gave it, and endValidation
			// is not reached on this path.
			if (_validator._extractValuesFlag == 1) {
				// doar extragerea valorilor luna/an
				return;
			}
			
			// tip_D394 must be one of the values in _params._listaTipD394, and caen must be one of
			// the values in _params._coduriCaen.
			_tip_D394 = _validator.nextAttributeInList(_params._listaTipD394, "tip_D394", 256, 4, 1);
			_tip_D394_ok = _validator._attributeOK;
			_sistemTVA = _validator.nextAttributeInInterval(0, 1, "sistemTVA", 0, 1, 1);
			_sistemTVA_f = _validator._integerValue;
			_sistemTVA_ok = _validator._attributeOK;
			_op_efectuate = _validator.nextAttributeInInterval(0, 1, "op_efectuate", 0, 1, 1);
			_op_efectuate_f = _validator._integerValue;
			_op_efectuate_ok = _validator._attributeOK;
			// The taxpayer CUI goes through the validator's CUI reader, while cifR goes through
			// the CIF reader.
			_cui = _validator.nextAttributeAsCui("cui", 1);
			_cui_ok = _validator._attributeOK;
			_caen = _validator.nextAttributeInList(_params._coduriCaen, "caen", 4, 4, 1);
			_caen_ok = _validator._attributeOK;
			_den = _validator.nextAttribute("den", 200, 4, 1);
			_den_ok = _validator._attributeOK;
			_adresa = _validator.nextAttribute("adresa", 1000, 4, 1);
			_adresa_ok = _validator._attributeOK;
			_telefon = _validator.nextAttribute("telefon", 15, 4, 1);
			_telefon_ok = _validator._attributeOK;
			_fax = _validator.nextAttribute("fax", 15, 4, 0);
			_fax_ok = _validator._attributeOK;
			_mail = _validator.nextAttribute("mail", 200, 4, 0);
			_mail_ok = _validator._attributeOK;
			_totalPlata_A = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "totalPlata_A", 0, 1, 1);
			_totalPlata_A_f = _validator._integerValue;
			_totalPlata_A_ok = _validator._attributeOK;
			_cifR = _validator.nextAttributeAsCif("cifR", 0);
			_cifR_ok = _validator._attributeOK;
			_denR = _validator.nextAttribute("denR", 200, 4, 1);
			_denR_ok = _validator._attributeOK;
			_functie_reprez = _validator.nextAttribute("functie_reprez", 100, 4, 1);
			_functie_reprez_ok = _validator._attributeOK;
			_adresaR = _validator.nextAttribute("adresaR", 1000, 4, 1);
			_adresaR_ok = _validator._attributeOK;
			_telefonR = _validator.nextAttribute("telefonR", 15, 4, 0);
			_telefonR_ok = _validator._attributeOK;
			_faxR = _validator.nextAttribute("faxR", 15, 4, 0);
			_faxR_ok = _validator._attributeOK;
			_mailR = _validator.nextAttribute("mailR", 200, 4, 0);
			_mailR_ok = _validator._attributeOK;
			_tip_intocmit = _validator.nextAttributeInInterval(0, 1, "tip_intocmit", 0, 1, 1);
			_tip_intocmit_f = _validator._integerValue;
			_tip_intocmit_ok = _validator._attributeOK;
			_den_intocmit = _validator.nextAttribute("den_intocmit", 75, 4, 1);
			_den_intocmit_ok = _validator._attributeOK;
			// cif_intocmit is first checked only as a number in range. Whether it is a valid CUI,
			// NIF or CNP is decided later in aggregation, once tip_intocmit is known.
			_cif_intocmit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_13, "cif_intocmit", 0, 1, 1);
			_cif_intocmit_f = _validator._integerValue;
			_cif_intocmit_ok = _validator._attributeOK;
			_calitate_intocmit = _validator.nextAttribute("calitate_intocmit", 75, 4, 0);
			_calitate_intocmit_ok = _validator._attributeOK;
			_functie_intocmit = _validator.nextAttribute("functie_intocmit", 75, 4, 0);
			_functie_intocmit_ok = _validator._attributeOK;
			_optiune = _validator.nextAttributeInInterval(0, 1, "optiune", 0, 1, 1);
			_optiune_f = _validator._integerValue;
			_optiune_ok = _validator._attributeOK;
			// The interval 1..1 means that 1 is the only value in range for schimb_optiune.
			_schimb_optiune = _validator.nextAttributeInInterval(1, 1, "schimb_optiune", 0, 1, 0);
			_schimb_optiune_f = _validator._integerValue;
			_schimb_optiune_ok = _validator._attributeOK;
			// Only the parsed value of prsAfiliat is kept, because this attribute has no _ok
			// field.
			_prsAfiliat = _validator.nextAttributeInInterval(0, 1, "prsAfiliat", 0, 1, 1);
			_prsAfiliat_f = _validator._integerValue;
			
			endValidation(idTag);
			break;
			
		case ID_INT_INFORMATII:
			startValidation(idTag);
			
			// The informatii attributes start here. The counts are bounded below by
			// DECConst.LONG_0, while the amounts such as incasari use the signed bounds
			// M_LONG_15..LONG_15.
			_nrCui1 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrCui1", 0, 1, 1);
			_nrCui1_f = _validator._integerValue;
			_nrCui1_ok = _validator._attributeOK;
			_nrCui2 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrCui2", 0, 1, 1);
			_nrCui2_f = _validator._integerValue;
			_nrCui2_ok = _validator._attributeOK;
			_nrCui3 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrCui3", 0, 1, 1);
			_nrCui3_f = _validator._integerValue;
			_nrCui3_ok = _validator._attributeOK;
			_nrCui4 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrCui4", 0, 1, 1);
			_nrCui4_f = _validator._integerValue;
			_nrCui4_ok = _validator._attributeOK;
			_nr_BF_i1 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nr_BF_i1", 0, 1, 1);
			_nr_BF_i1_f = _validator._integerValue;
			_nr_BF_i1_ok = _validator._attributeOK;
			_incasari_i1 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "incasari_i1", 0, 1, 1);
			_incasari_i1_f = _validator._integerValue;
			_incasari_i1_ok = _validator._attributeOK;
			_incasari_i2 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "incasari_i2", 0, 1, 1);
			_incasari_i2_f = _validator._integerValue;
			_incasari_i2_ok = _validator._attributeOK;
			_nrFacturi_terti = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrFacturi_terti", 0, 1, 1);
			_nrFacturi_terti_f = _validator._integerValue;
			_nrFacturi_terti_ok = _validator._attributeOK;
			_nrFacturi_benef = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrFacturi_benef", 0, 1, 1);
			_nrFacturi_benef_f = _validator._integerValue;
			_nrFacturi_benef_ok = _validator._attributeOK;
			_nrFacturi = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrFacturi", 0, 1, 1);
			_nrFacturi_f = _validator._integerValue;
			_nrFacturi_ok = _validator._attributeOK;
			// These three values are still read and range-checked for every period. aggregation
			// rejects nonzero values from 2017 on.
			_nrFacturiL_PF = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrFacturiL_PF", 0, 1, 0);
			_nrFacturiL_PF_f = _validator._integerValue;
			_nrFacturiL_PF_ok = _validator._attributeOK;
			_nrFacturiLS_PF = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "nrFacturiLS_PF", 0, 1, 0);
			_nrFacturiLS_PF_f = _validator._integerValue;
			_nrFacturiLS_PF_ok = _validator._attributeOK;
			_val_LS_PF = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "val_LS_PF", 0, 1, 0);
			_val_LS_PF_f = _validator._integerValue;
			_val_LS_PF_ok = _validator._attributeOK;
			_tvaDed24 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDed24", 0, 1, 0);
			_tvaDed24_f = _validator._integerValue;
			_tvaDed24_ok = _validator._attributeOK;
			_tvaDed21 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDed21", 0, 1, 0);
			_tvaDed21_f = _validator._integerValue;
			_tvaDed21_ok = _validator._attributeOK;
			_tvaDed11 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDed11", 0, 1, 0);
			_tvaDed11_f = _validator._integerValue;
			_tvaDed11_ok = _validator._attributeOK;
			_tvaDed20 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDed20", 0, 1, 0);
			_tvaDed20_f = _validator._integerValue;
			_tvaDed20_ok = _validator._attributeOK;
			_tvaDed19 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDed19", 0, 1, 0);
			_tvaDed19_f = _validator._integerValue;
			_tvaDed19_ok = _validator._attributeOK;
			_tvaDed9 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDed9", 0, 1, 0);
			_tvaDed9_f = _validator._integerValue;
			_tvaDed9_ok = _validator._attributeOK;
			_tvaDed5 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDed5", 0, 1, 0);
			_tvaDed5_f = _validator._integerValue;
			_tvaDed5_ok = _validator._attributeOK;
			_tvaDedAI24 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDedAI24", 0, 1, 0);
			_tvaDedAI24_f = _validator._integerValue;
			_tvaDedAI24_ok = _validator._attributeOK;
			_tvaDedAI21 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDedAI21", 0, 1, 1);
			_tvaDedAI21_f = _validator._integerValue;
			_tvaDedAI21_ok = _validator._attributeOK;
			_tvaDedAI11 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDedAI11", 0, 1, 1);
			_tvaDedAI11_f = _validator._integerValue;
			_tvaDedAI11_ok = _validator._attributeOK;
			_tvaDedAI20 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDedAI20", 0, 1, 1);
			_tvaDedAI20_f = _validator._integerValue;
			_tvaDedAI20_ok = _validator._attributeOK;
			_tvaDedAI19 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDedAI19", 0, 1, 1);
			_tvaDedAI19_f = _validator._integerValue;
			_tvaDedAI19_ok = _validator._attributeOK;
			_tvaDedAI9 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDedAI9", 0, 1, 1);
			_tvaDedAI9_f = _validator._integerValue;
			_tvaDedAI9_ok = _validator._attributeOK;
			_tvaDedAI5 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaDedAI5", 0, 1, 1);
			_tvaDedAI5_f = _validator._integerValue;
			_tvaDedAI5_ok = _validator._attributeOK;
			_tvaCol24 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaCol24", 0, 1, 0);
			_tvaCol24_f = _validator._integerValue;
			_tvaCol24_ok = _validator._attributeOK;
			_tvaCol21 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaCol21", 0, 1, 0);
			_tvaCol21_f = _validator._integerValue;
			_tvaCol21_ok = _validator._attributeOK;
			_tvaCol11 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaCol11", 0, 1, 0);
			_tvaCol11_f = _validator._integerValue;
			_tvaCol11_ok = _validator._attributeOK;
			_tvaCol20 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaCol20", 0, 1, 0);
			_tvaCol20_f = _validator._integerValue;
			_tvaCol20_ok = _validator._attributeOK;
			_tvaCol19 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaCol19", 0, 1, 0);
			_tvaCol19_f = _validator._integerValue;
			_tvaCol19_ok = _validator._attributeOK;
			_tvaCol9 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaCol9", 0, 1, 0);
			_tvaCol9_f = _validator._integerValue;
			_tvaCol9_ok = _validator._attributeOK;
			_tvaCol5 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tvaCol5", 0, 1, 0);
			_tvaCol5_f = _validator._integerValue;
			_tvaCol5_ok = _validator._attributeOK;
			_incasari_ag = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "incasari_ag", 0, 1, 0);
			_incasari_ag_f = _validator._integerValue;
			_incasari_ag_ok = _validator._attributeOK;
			_costuri_ag = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "costuri_ag", 0, 1, 0);
			_costuri_ag_f = _validator._integerValue;
			_costuri_ag_ok = _validator._attributeOK;
			_marja_ag = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "marja_ag", 0, 1, 0);
			_marja_ag_f = _validator._integerValue;
			_marja_ag_ok = _validator._attributeOK;
			_tva_ag = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva_ag", 0, 1, 0);
			_tva_ag_f = _validator._integerValue;
			_tva_ag_ok = _validator._attributeOK;
			_pret_vanzare = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "pret_vanzare", 0, 1, 0);
			_pret_vanzare_f = _validator._integerValue;
			_pret_vanzare_ok = _validator._attributeOK;
			_pret_cumparare = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "pret_cumparare", 0, 1, 0);
			_pret_cumparare_f = _validator._integerValue;
			_pret_cumparare_ok = _validator._attributeOK;
			_marja_antic = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "marja_antic", 0, 1, 0);
			_marja_antic_f = _validator._integerValue;
			_marja_antic_ok = _validator._attributeOK;
			_tva_antic = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "tva_antic", 0, 1, 0);
			_tva_antic_f = _validator._integerValue;
			_tva_antic_ok = _validator._attributeOK;
			// solicit is read before the flag attributes whose presence it controls in
			// validSolicit.
			_solicit = _validator.nextAttributeInInterval(0, 1, "solicit", 0, 1, 1);
			_solicit_f = _validator._integerValue;
			_solicit_ok = _validator._attributeOK;
			
			// The remaining attributes are 0..1 flags. In the aggregation checks, only their
			// presence (a non-null raw string) matters.
			_achizitiiPE = _validator.nextAttributeInInterval(0, 1, "achizitiiPE", 0, 1, 0);
			_achizitiiPE_f = _validator._integerValue;
			_achizitiiPE_ok = _validator._attributeOK;
			_achizitiiCR = _validator.nextAttributeInInterval(0, 1, "achizitiiCR", 0, 1, 0);
			_achizitiiCR_f = _validator._integerValue;
			_achizitiiCR_ok = _validator._attributeOK;
			_achizitiiCB = _validator.nextAttributeInInterval(0, 1, "achizitiiCB", 0, 1, 0);
			_achizitiiCB_f = _validator._integerValue;
			_achizitiiCB_ok = _validator._attributeOK;
			_achizitiiCI = _validator.nextAttributeInInterval(0, 1, "achizitiiCI", 0, 1, 0);
			_achizitiiCI_f = _validator._integerValue;
			_achizitiiCI_ok = _validator._attributeOK;
			_achizitiiA = _validator.nextAttributeInInterval(0, 1, "achizitiiA", 0, 1, 0);
			_achizitiiA_f = _validator._integerValue;
			_achizitiiA_ok = _validator._attributeOK;
			_achizitiiB24 = _validator.nextAttributeInInterval(0, 1, "achizitiiB24", 0, 1, 0);
			_achizitiiB24_f = _validator._integerValue;
			_achizitiiB24_ok = _validator._attributeOK;
			_achizitiiB21 = _validator.nextAttributeInInterval(0, 1, "achizitiiB21", 0, 1, 0);
			_achizitiiB21_f = _validator._integerValue;
			_achizitiiB21_ok = _validator._attributeOK;
			_achizitiiB11 = _validator.nextAttributeInInterval(0, 1, "achizitiiB11", 0, 1, 0);
			_achizitiiB11_f = _validator._integerValue;
			_achizitiiB11_ok = _validator._attributeOK;
			_achizitiiB20 = _validator.nextAttributeInInterval(0, 1, "achizitiiB20", 0, 1, 0);
			_achizitiiB20_f = _validator._integerValue;
			_achizitiiB20_ok = _validator._attributeOK;
			_achizitiiB19 = _validator.nextAttributeInInterval(0, 1, "achizitiiB19", 0, 1, 0);
			_achizitiiB19_f = _validator._integerValue;
			_achizitiiB19_ok = _validator._attributeOK;
			_achizitiiB9 = _validator.nextAttributeInInterval(0, 1, "achizitiiB9", 0, 1, 0);
			_achizitiiB9_f = _validator._integerValue;
			_achizitiiB9_ok = _validator._attributeOK;
			_achizitiiB5 = _validator.nextAttributeInInterval(0, 1, "achizitiiB5", 0, 1, 0);
			_achizitiiB5_f = _validator._integerValue;
			_achizitiiB5_ok = _validator._attributeOK;
			_achizitiiS24 = _validator.nextAttributeInInterval(0, 1, "achizitiiS24", 0, 1, 0);
			_achizitiiS24_f = _validator._integerValue;
			_achizitiiS24_ok = _validator._attributeOK;
			_achizitiiS21 = _validator.nextAttributeInInterval(0, 1, "achizitiiS21", 0, 1, 0);
			_achizitiiS21_f = _validator._integerValue;
			_achizitiiS21_ok = _validator._attributeOK;
			_achizitiiS11 = _validator.nextAttributeInInterval(0, 1, "achizitiiS11", 0, 1, 0);
			_achizitiiS11_f = _validator._integerValue;
			_achizitiiS11_ok = _validator._attributeOK;
			_achizitiiS20 = _validator.nextAttributeInInterval(0, 1, "achizitiiS20", 0, 1, 0);
			_achizitiiS20_f = _validator._integerValue;
			_achizitiiS20_ok = _validator._attributeOK;
			_achizitiiS19 = _validator.nextAttributeInInterval(0, 1, "achizitiiS19", 0, 1, 0);
			_achizitiiS19_f = _validator._integerValue;
			_achizitiiS19_ok = _validator._attributeOK;
			_achizitiiS9 = _validator.nextAttributeInInterval(0, 1, "achizitiiS9", 0, 1, 0);
			_achizitiiS9_f = _validator._integerValue;
			_achizitiiS9_ok = _validator._attributeOK;
			_achizitiiS5 = _validator.nextAttributeInInterval(0, 1, "achizitiiS5", 0, 1, 0);
			_achizitiiS5_f = _validator._integerValue;
			_achizitiiS5_ok = _validator._attributeOK;
			_importB = _validator.nextAttributeInInterval(0, 1, "importB", 0, 1, 0);
			_importB_f = _validator._integerValue;
			_importB_ok = _validator._attributeOK;
			_acINecorp = _validator.nextAttributeInInterval(0, 1, "acINecorp", 0, 1, 0);
			_acINecorp_f = _validator._integerValue;
			_acINecorp_ok = _validator._attributeOK;
			_livrariBI = _validator.nextAttributeInInterval(0, 1, "livrariBI", 0, 1, 0);
			_livrariBI_f = _validator._integerValue;
			_livrariBI_ok = _validator._attributeOK;
			_BUN24 = _validator.nextAttributeInInterval(0, 1, "BUN24", 0, 1, 0);
			_BUN24_f = _validator._integerValue;
			_BUN24_ok = _validator._attributeOK;
			_BUN21 = _validator.nextAttributeInInterval(0, 1, "BUN21", 0, 1, 0);
			_BUN21_f = _validator._integerValue;
			_BUN21_ok = _validator._attributeOK;
			_BUN11 = _validator.nextAttributeInInterval(0, 1, "BUN11", 0, 1, 0);
			_BUN11_f = _validator._integerValue;
			_BUN11_ok = _validator._attributeOK;
			_BUN20 = _validator.nextAttributeInInterval(0, 1, "BUN20", 0, 1, 0);
			_BUN20_f = _validator._integerValue;
			_BUN20_ok = _validator._attributeOK;
			_BUN19 = _validator.nextAttributeInInterval(0, 1, "BUN19", 0, 1, 0);
			_BUN19_f = _validator._integerValue;
			_BUN19_ok = _validator._attributeOK;
			_BUN9 = _validator.nextAttributeInInterval(0, 1, "BUN9", 0, 1, 0);
			_BUN9_f = _validator._integerValue;
			_BUN9_ok = _validator._attributeOK;
			_BUN5 = _validator.nextAttributeInInterval(0, 1, "BUN5", 0, 1, 0);
			_BUN5_f = _validator._integerValue;
			_BUN5_ok = _validator._attributeOK;
			_valoareScutit = _validator.nextAttributeInInterval(0, 1, "valoareScutit", 0, 1, 0);
			_valoareScutit_f = _validator._integerValue;
			_valoareScutit_ok = _validator._attributeOK;
			_BunTI = _validator.nextAttributeInInterval(0, 1, "BunTI", 0, 1, 0);
			_BunTI_f = _validator._integerValue;
			_BunTI_ok = _validator._attributeOK;
			_Prest24 = _validator.nextAttributeInInterval(0, 1, "Prest24", 0, 1, 0);
			_Prest24_f = _validator._integerValue;
			_Prest24_ok = _validator._attributeOK;
			_Prest21 = _validator.nextAttributeInInterval(0, 1, "Prest21", 0, 1, 0);
			_Prest21_f = _validator._integerValue;
			_Prest21_ok = _validator._attributeOK;
			_Prest11 = _validator.nextAttributeInInterval(0, 1, "Prest11", 0, 1, 0);
			_Prest11_f = _validator._integerValue;
			_Prest11_ok = _validator._attributeOK;
			_Prest20 = _validator.nextAttributeInInterval(0, 1, "Prest20", 0, 1, 0);
			_Prest20_f = _validator._integerValue;
			_Prest20_ok = _validator._attributeOK;
			_Prest19 = _validator.nextAttributeInInterval(0, 1, "Prest19", 0, 1, 0);
			_Prest19_f = _validator._integerValue;
			_Prest19_ok = _validator._attributeOK;
			_Prest9 = _validator.nextAttributeInInterval(0, 1, "Prest9", 0, 1, 0);
			_Prest9_f = _validator._integerValue;
			_Prest9_ok = _validator._attributeOK;
			_Prest5 = _validator.nextAttributeInInterval(0, 1, "Prest5", 0, 1, 0);
			_Prest5_f = _validator._integerValue;
			_Prest5_ok = _validator._attributeOK;
			_PrestScutit = _validator.nextAttributeInInterval(0, 1, "PrestScutit", 0, 1, 0);
			_PrestScutit_f = _validator._integerValue;
			_PrestScutit_ok = _validator._attributeOK;
			_LIntra = _validator.nextAttributeInInterval(0, 1, "LIntra", 0, 1, 0);
			_LIntra_f = _validator._integerValue;
			_LIntra_ok = _validator._attributeOK;
			_PrestIntra = _validator.nextAttributeInInterval(0, 1, "PrestIntra", 0, 1, 0);
			_PrestIntra_f = _validator._integerValue;
			_PrestIntra_ok = _validator._attributeOK;
			_Export = _validator.nextAttributeInInterval(0, 1, "Export", 0, 1, 0);
			_Export_f = _validator._integerValue;
			_Export_ok = _validator._attributeOK;
			_livINecorp = _validator.nextAttributeInInterval(0, 1, "livINecorp", 0, 1, 0);
			_livINecorp_f = _validator._integerValue;
			_livINecorp_ok = _validator._attributeOK;
			_efectuat = _validator.nextAttributeInInterval(0, 1, "efectuat", 0, 1, 0);
			_efectuat_f = _validator._integerValue;
			_efectuat_ok = _validator._attributeOK;
			
			// Computes the first month of the reporting period from tip_D394 and luna. Both were
			// stored by the root case, so that case must have run on this instance first. If
			// either value is invalid, _lunaMin is left unchanged.
			if (_tip_D394_ok && _luna_ok) {
				if (_tip_D394.equals("L")) {
					_lunaMin = _luna_f;
				} else if (_tip_D394.equals("T")) {
					// Integer division finds the quarter index. For example, luna 5 gives (5-1)/3
					// = 1, then 1*3+1 = 4, so the quarter starts in April; luna 3 gives 0, then 1.
					_lunaMin = (_luna_f - 1) / 3;
					_lunaMin = _lunaMin * 3 + 1;
				} else if (_tip_D394.equals("S")) {
					// The half-year case works the same way: luna 12 gives 11/6 = 1, then 1*6+1 =
					// 7, and luna 6 gives 5/6 = 0, then 1.
					_lunaMin = (_luna_f - 1) / 6;
					_lunaMin = _lunaMin * 6 + 1;
				} else {
					// Any other tip_D394 value, such as "A", starts the period in month 1.
					_lunaMin = 1;
				}
			}
			
			endValidation(idTag);
			break;
			
		default:
			break;
	}
}

/**
 * Runs the cross-attribute rules once a tag is complete. The informatii case accumulates the
 * partner total and checks the 2017 rules. The root case checks period, preparer and option rules,
 * then invoice-series correlations, then runs the child-object checks, then section presence and
 * the partner, value, TVA and solicit rules. Every error goes through _validator.addError, and
 * none of these checks stops the run.
 */
public void aggregation(int idTag) {
	
	switch(idTag) {
		case ID_INT_DECLARATIE394:
			// regula R04.x
			if (_tip_D394_ok && _luna_ok) {
				// For type "T", luna must not be the first month of a quarter. Months 1, 4, 7 and
				// 10 raise R04.1, while month 3, for example, passes.
				if (_tip_D394.equals("T") && (_luna_f == 1 || _luna_f == 4 || _luna_f == 7 || _luna_f == 10)) {
					_validator.addError(1, "R04.1",
							"tip_D394 = 'T' si luna <> (02, 03, 05, 06, 08, 09, 11, 12)",
							_validator.fillParams("daca tip_D394 = 'T' atunci luna (@0@) trebuie sa fie una din (02, 03, 05, 06, 08, 09, 11, 12)",
									new Object[]{_luna}));
				}
				// Type "S" accepts only months 6 and 12, and type "A" accepts only month 12. Type
				// "L" has no month rule here.
				if (_tip_D394.equals("S") && (_luna_f != 6 && _luna_f != 12)) {
					_validator.addError(1, "R04.2",
							"tip_D394 = 'S' si luna <> (06, 12)",
							_validator.fillParams("daca tip_D394 = 'S' atunci luna (@0@) trebuie sa fie una din (06, 12)",
									new Object[]{_luna}));
				}
				if (_tip_D394.equals("A") && _luna_f != 12) {
					_validator.addError(1, "R04.3",
							"tip_D394 = 'A' si luna <> 12",
							_validator.fillParams("daca tip_D394 = 'A' atunci luna (@0@) trebuie sa fie = 12",
									new Object[]{_luna}));
				}
			}

			// R29, R30, R31, R33
			if (_cif_intocmit_ok && _tip_intocmit_ok) {
				// checkNIF or checkCUI returning a negative value marks cif_intocmit as wrong.
				// Only the check that matches tip_intocmit runs, because of the else-if.
				if (_tip_intocmit_f == 1 && _validator.checkNIF(_cif_intocmit) < 0) {
					_validator.addError(1, "R29.1",
							"tip_intocmit = 1 si CNP/NIF eronat",
							_validator.fillParams("daca tip_intocmit = 1 atunci cif_intocmit (@0@) trebuie sa fie CIF sau NIF",
									new Object[]{_cif_intocmit}));
				} else if (_tip_intocmit_f == 0 && _validator.checkCUI(_cif_intocmit) < 0) {
					_validator.addError(1, "R29.2",
							"tip_intocmit = 0 si CUI eronat",
							_validator.fillParams("daca tip_intocmit = 0 atunci cif_intocmit (@0@) trebuie sa fie CUI",
									new Object[]{_cif_intocmit}));
				}
				
				// R30 requires calitate_intocmit when tip_intocmit = 0, or when tip_intocmit = 1
				// and functie_intocmit is empty. Null and a zero-length string both count as
				// empty.
				if (_tip_intocmit_f == 0 || (_tip_intocmit_f == 1 && (_functie_intocmit == null || _functie_intocmit.length() == 0))) {
					if (_calitate_intocmit == null || _calitate_intocmit.length() == 0) {
						_validator.addError(1, "R30", "",
								"daca tip_intocmit = 0 sau (tip_intocmit = 1 si functie_intocmit necompletata) atunci calitate_intocmit trebuie sa fie completata");
					}
				}
				
				// For tip_intocmit = 1 with both calitate_intocmit and functie_intocmit empty,
				// R31.2 fires here and R30 fires above as well, so two errors are reported.
				if (_tip_intocmit_f == 0 && _functie_intocmit != null && _functie_intocmit.length() > 0) {
					_validator.addError(1, "R31.1",
							"tip_intocmit = 0 si functie_intocmit completata",
							_validator.fillParams("daca tip_intocmit = 0 atunci functie_intocmit (@0@) nu trebuie sa fie completata",
									new Object[]{_functie_intocmit}));
				} else if (_tip_intocmit_f == 1) {
					if ((_calitate_intocmit == null || _calitate_intocmit.length() == 0) && (_functie_intocmit == null || _functie_intocmit.length() == 0)) {
						_validator.addError(1, "R31.2", "",
								"daca tip_intocmit = 1 si calitate_intocmit necompletata atunci functie_intocmit trebuie sa fie completata");
					}
				}
			}
			
			// Both flags must be valid before R33 is tested.
			if (_schimb_optiune_ok && _optiune_ok) {
				if (_schimb_optiune_f == 1 && _optiune_f == 0) {
					_validator.addError(1, "R33", "",
							"daca schimb_optiune = 1 atunci optiune trebuie sa fie 1 (permite consultarea)");
				}
			}
			
			// incepand cu perioada 10.2016
			if (_an_f > 2016 || _luna_f >= 10) {
				// corelatie intre nrFacturi* si seriile de facturi pe tipuri
				if (_testR112 || _nrFacturiL_PF_f > 0 || _nrFacturiLS_PF_f > 0) {
					// R112.1 runs when _testR112 is set or either PF invoice count is positive. It
					// then needs at least one of nrFacturi, nrFacturi_benef and nrFacturi_terti to
					// be above zero. For example, nrFacturiL_PF = 2 with all three counts at 0
					// raises R112.1.
					if (_nrFacturi_f <= 0 && _nrFacturi_benef_f <= 0 && _nrFacturi_terti_f <= 0) {
						_validator.addError(1, "R112.1", "",
								_validator.fillParams("daca exista operatii de tip L, LS sau V sau daca nrFacturiL_PF (@0@) > 0 sau daca nrFacturiLS_PF (@1@) > 0 atunci cel putin unul din atributele nrFacturi (@2@) sau nrFacturi_benef (@3@) sau nrFacturi_terti (@4@) trebuie sa fie strict pozitive",
										new Object[]{_nrFacturiL_PF, _nrFacturiLS_PF, _nrFacturi, _nrFacturi_benef, _nrFacturi_terti}));
					}
				}
				// R112.2 fires when type-2 series exist but there are no type-1 series.
				if (_serieFacturiTip1 == 0 && _serieFacturiTip2 != 0) {
					_validator.addError(1, "R112.2", "",
							_validator.fillParams("daca exista serieFacturi cu tip 2 (@0@) atunci trebuie sa existe cel putin o serieFacturi cu tip 1 (@1@)",
									new Object[]{Long.toString(_serieFacturiTip2), Long.toString(_serieFacturiTip1)}));
				}
				
				// && binds tighter than ||, so this is an if-and-only-if test. terti = 3 with no
				// type-4 series fails, terti = 0 with one type-4 series fails, and terti = 3 with
				// one type-4 series passes.
				if (_nrFacturi_terti_f > 0 && _serieFacturiTip4 == 0 || _nrFacturi_terti_f <= 0 && _serieFacturiTip4 != 0) {
					_validator.addError(1, "R129", "",
							_validator.fillParams("nrFacturi_terti (@0@) > 0 daca si numai daca exista serieFacturi cu tip 4 (@1@)",
									new Object[]{_nrFacturi_terti, Long.toString(_serieFacturiTip4)}));
				}
				
				// R130 and R131 use the same if-and-only-if pattern, pairing nrFacturi_benef with
				// type-3 series and nrFacturi with type-2 series.
				if (_nrFacturi_benef_f > 0 && _serieFacturiTip3 == 0 || _nrFacturi_benef_f <= 0 && _serieFacturiTip3 != 0) {
					_validator.addError(1, "R130", "",
							_validator.fillParams("nrFacturi_benef (@0@) > 0 daca si numai daca exista serieFacturi cu tip 3 (@1@)",
									new Object[]{_nrFacturi_benef, Long.toString(_serieFacturiTip3)}));
				}
				
				if (_nrFacturi_f > 0 && _serieFacturiTip2 == 0 || _nrFacturi_f <= 0 && _serieFacturiTip2 != 0) {
					_validator.addError(1, "R131", "",
							_validator.fillParams("nrFacturi (@0@) > 0 daca si numai daca exista serieFacturi cu tip 2 (@1@)",
									new Object[]{_nrFacturi, Long.toString(_serieFacturiTip2)}));
				}
			}
			
			// Rezumat1 and Detaliu keep static arrays with null gaps. Only non-null slots are
			// validated, and initialization nulls every slot before a new document.
			for (int i = 0; i < Rezumat1._listaRezumat1.length; i++) {
				if (Rezumat1._listaRezumat1[i] != null) {
					Rezumat1._listaRezumat1[i].validareRezumat1();
				}
			}

			for (int i = 0; i < Detaliu._listaDetaliu.length; i++) {
				if (Detaliu._listaDetaliu[i] != null) {
					Detaliu._listaDetaliu[i].validareDetaliu();
				}
			}
			
			// Only the first _cntRezumat2 entries of _rezumat2 are visited, and each of them is
			// used without a null test.
			for (int i = 0; i < _validator._cntRezumat2; i++) {
				_validator._rezumat2[i].validareRezumat2();
			}
			
			// Every presence and value rule below depends on op_efectuate being valid. If it is
			// not, none of them runs, including R17.
			if (_op_efectuate_ok) {
				// With fl = -1, validAparitii can only report a section that appears while
				// op_efectuate = 0. The "must appear" branch needs fl >= 0, so it never fires from
				// these calls.
				validAparitii(_validator._cntRezumat1, "Rezumat1", 35, -1);
				validAparitii(_validator._cntRezumat2, "Rezumat2", 84, -1);
				// R112.3 reads the series count kept by the validator and flags any series section
				// when no operations are declared.
				if (_op_efectuate_f == 0 && _validator._cntSerieFacturi > 0) {
					_validator.addError(1, "R112.3", "",
							_validator.fillParams("daca atributul op_efectuate = 0 atunci sectiunea serieFacturi nu trebuie sa apara (a aparut de @0@ ori)",
									new Object[]{Long.toString(_validator._cntSerieFacturi)}));
				}
				// R6a flags prsAfiliat = 1 when op_efectuate = 0. The message is filled with the
				// series count.
				if (_op_efectuate_f == 0 && _prsAfiliat_f > 0) {
					_validator.addError(1, "R6a", "operatiuni cu pers afiliate",
							_validator.fillParams("daca atributul op_efectuate = 0 atunci prsAfiliat nu poate fi 1",
									new Object[]{Long.toString(_validator._cntSerieFacturi)}));
				}
				
				validAparitii(_validator._cntLista, "Lista", 193, -1);
				validAparitii(_validator._cntFacturi, "Facturi", 200, -1);
				validAparitii(_validator._cntOp1, "Op1", 214, -1);
				// For an = 2016 with luna before 10, any Op2 section raises R240.1 and the normal
				// presence check is skipped. For any other period, validAparitii handles Op2 like
				// the other sections.
				if (_an_f == 2016 && _luna_f < 10 && _validator._cntOp2 > 0) {
					_validator.addError(1, "R240.1", "",
								"in perioada iulie - septembrie 2016 nu se admit sectiuni op2");
				} else {
					validAparitii(_validator._cntOp2, "Op2", 240, -1);
				}
				
				// Types 1, 3 and 4 compare against the size of a set of distinct CUIs, while type
				// 2 compares against a plain counter. The int casts assume the counts fit in an
				// int. The last argument is passed to addError unchanged.
				validNumarParteneri(_CuiPOp1_1.size(), (int)_nrCui1_f, "nrCui1", "1", 122, 1);
				validNumarParteneri((int)_CuiPOp1_2, (int)_nrCui2_f, "nrCui2", "2", 123, 0);
				validNumarParteneri(_CuiPOp1_3.size(), (int)_nrCui3_f, "nrCui3", "3", 124, 1);
				validNumarParteneri(_CuiPOp1_4.size(), (int)_nrCui4_f, "nrCui4", "4", 125, 1);
				
				// Each declared informatii total must match the value aggregated from Op2 for the
				// named tip_op2. For example, incasari_i1 = 100 against an aggregate of 90 raises
				// R127.
				validValori(_aggreg_nr_BF_i1, _nr_BF_i1_f, "nr_BF_i1", "nrBF", "I1", 126);
				validValori(_aggreg_incasari_i1, _incasari_i1_f, "incasari_i1", "total", "I1", 127);
				validValori(_aggreg_incasari_i2, _incasari_i2_f, "incasari_i2", "total", "I2", 128);
				
				// Rule ids are passed as strings so that letter suffixes can be used. For example,
				// tvaDed19 reports R135A.1 or R135A.2.
				validTva(_tvaDed24, "tvaDed24", "135");
				validTva(_tvaDed19, "tvaDed19", "135A");
				validTva(_tvaDed21, "tvaDed21", "135B");
				validTva(_tvaDed11, "tvaDed11", "135C");
				validTva(_tvaDed20, "tvaDed20", "136");
				validTva(_tvaDed9, "tvaDed9", "137");
				validTva(_tvaDed5, "tvaDed5", "138");
				
				validTva(_tvaCol24, "tvaCol24", "143");
				validTva(_tvaCol21, "tvaCol21", "143B");
				validTva(_tvaCol11, "tvaCol11", "143C");
				validTva(_tvaCol19, "tvaCol19", "143A");
				validTva(_tvaCol20, "tvaCol20", "144");
				validTva(_tvaCol9, "tvaCol9", "145");
				validTva(_tvaCol5, "tvaCol5", "146");
				
				// Several attributes share a rule number: 161, 166, 174 and 181 each cover three
				// flags. One document can therefore report the same rule code up to three times.
				validSolicit(_achizitiiPE, "achizitiiPE", 156);
				validSolicit(_achizitiiCR, "achizitiiCR", 157);
				validSolicit(_achizitiiCB, "achizitiiCB", 158);
				validSolicit(_achizitiiCI, "achizitiiCI", 159);
				validSolicit(_achizitiiA, "achizitiiA", 160);
				validSolicit(_achizitiiB24, "achizitiiB24", 161);
				validSolicit(_achizitiiB21, "achizitiiB21", 161);
				validSolicit(_achizitiiB11, "achizitiiB11", 161);
				validSolicit(_achizitiiB20, "achizitiiB20", 162);
				validSolicit(_achizitiiB19, "achizitiiB19", 163);
				validSolicit(_achizitiiB9, "achizitiiB9", 164);
				validSolicit(_achizitiiB5, "achizitiiB5", 165);
				validSolicit(_achizitiiS24, "achizitiiS24", 166);
				validSolicit(_achizitiiS21, "achizitiiS21", 166);
				validSolicit(_achizitiiS11, "achizitiiS11", 166);
				validSolicit(_achizitiiS20, "achizitiiS20", 167);
				validSolicit(_achizitiiS19, "achizitiiS19", 168);
				validSolicit(_achizitiiS9, "achizitiiS9", 169);
				validSolicit(_achizitiiS5, "achizitiiS5", 170);
				validSolicit(_importB, "importB", 171);
				validSolicit(_acINecorp, "acINecorp", 172);
				validSolicit(_livrariBI, "livrariBI", 173);
				validSolicit(_BUN24, "BUN24", 174);
				validSolicit(_BUN21, "BUN21", 174);
				validSolicit(_BUN11, "BUN11", 174);
				validSolicit(_BUN20, "BUN20", 175);
				validSolicit(_BUN19, "BUN19", 176);
				validSolicit(_BUN9, "BUN9", 177);
				validSolicit(_BUN5, "BUN5", 178);
				validSolicit(_valoareScutit, "valoareScutit", 179);
				validSolicit(_BunTI, "BunTI", 180);
				validSolicit(_Prest24, "Prest24", 181);
				validSolicit(_Prest21, "Prest21", 181);
				validSolicit(_Prest11, "Prest11", 181);
				validSolicit(_Prest20, "Prest20", 182);
				validSolicit(_Prest19, "Prest19", 183);
				validSolicit(_Prest9, "Prest9", 184);
				validSolicit(_Prest5, "Prest5", 185);
				validSolicit(_PrestScutit, "PrestScutit", 186);
				validSolicit(_LIntra, "LIntra", 187);
				validSolicit(_PrestIntra, "PrestIntra", 188);
				validSolicit(_Export, "Export", 189);
				validSolicit(_livINecorp, "livINecorp", 190);
				validSolicit(_efectuat, "efectuat", 191);
				
				// Uses the sum that the informatii case added into _aggregTotalPlata_A. If that
				// case did not run, the sum is still zero from initialization.
				if (_totalPlata_A_f != _aggregTotalPlata_A) {
					_validator.addError(1, "R17", "",
							_validator.fillParams("atributul totalPlata_A (@0@) trebuie sa fie egal cu Suma(informatii.nrCui<i>) + Suma(rezumat2.baza[L + A + AI]) (@1@)",
											new Object[]{_totalPlata_A, Long.toString(_aggregTotalPlata_A)}));
				}
			}
			// informatii a fost agregata la inchiderea ei; nu se reia aici
			break;
			
		case ID_INT_INFORMATII:
			// The sum uses += so it accumulates across calls. For example, nrCui values 2, 1, 0
			// and 3 add 6. Only initialization resets it.
			_aggregTotalPlata_A += _nrCui1_f + _nrCui2_f + _nrCui3_f + _nrCui4_f;
			// _an_f comes from the root tag read earlier on the same instance, so the year gate
			// depends on that tag having been read first.
			if (_an_f >= 2017) {
				if (_nrFacturiL_PF_f != 0) {
					_validator.addError(1, "R132", "",
						_validator.fillParams("Incepand cu perioada 1.2017 atributul nrFacturiL_PF (@0@) trebuie sa fie egal cu 0",
								new Object[]{_nrFacturiL_PF}));
				}
				
				if (_nrFacturiLS_PF_f != 0) {
					_validator.addError(1, "R133", "",
						_validator.fillParams("Incepand cu perioada 1.2017 atributul nrFacturiLS_PF (@0@) trebuie sa fie egal cu 0",
								new Object[]{_nrFacturiLS_PF}));
				}

				if (_val_LS_PF_f != 0) {
					_validator.addError(1, "R134", "",
						_validator.fillParams("Incepand cu perioada 1.2017 atributul val_LS_PF (@0@) trebuie sa fie egal cu 0",
								new Object[]{_val_LS_PF}));
				}
			}
			break;
			
		default:
			break;
	}
}

/**
 * Reports R<idRegula> when the declared count nrCui differs from the counted partners. For type
 * "2" the message drops "distincti", since that count comes from a plain counter. updateParams is
 * passed on to addError.
 */
private void validNumarParteneri(int nrParteneri, int nrCui, String idAttr, String tipPartener, int idRegula, int updateParams) {
	// For example, nrCui1 = 5 against a partner set of size 4 reports R122 with the message values
	// 5 and 4.
	if (nrParteneri != nrCui) {
		_validator.addError(1, "R" + Integer.toString(idRegula), "",
				_validator.fillParams("atributul " + idAttr + " (@0@) trebuie sa fie egal cu numarul de parteneri "
						+ (tipPartener.equals("2") ? "" : "distincti ") + "de tip " + tipPartener + " (@1@)",
						new Object[]{Long.toString(nrCui), Integer.toString(nrParteneri)}), updateParams);
	}
}

/**
 * Reports R<idRegula> when the aggregated total differs from the declared value. The message shows
 * the declared value first and the aggregated total second; idAttr2 and tipOp2 only fill in the
 * wording.
 */
private void validValori(long total, long val, String idAttr, String idAttr2, String tipOp2, int idRegula){
	if (total != val) {
		_validator.addError(1, "R" + Integer.toString(idRegula), "",
				_validator.fillParams("atributul " + idAttr + " (@0@) trebuie sa fie egal cu valoarea agregata din atributul "
						+ idAttr2 + " din Op2 pt. tip_op2 = " + tipOp2+ " (@1@)", new Object[]{Long.toString(val), Long.toString(total)}));
	}
}

/**
 * Enforces presence against sistemTVA. With sistemTVA = 0 a present attribute raises the ".1"
 * variant, and with any other valid value a missing one raises ".2". For example, sistemTVA 1 with
 * tvaCol5 absent gives R146.2. Nothing is reported while sistemTVA is invalid.
 */
private void validTva(String attr, String nume, String idRegula){
	if (_sistemTVA_ok && attr != null && _sistemTVA_f == 0) {
		_validator.addError(1, "R" + idRegula + ".1", "",
				_validator.fillParams("daca atributul sistemTVA = 0 atunci atributul " + nume + " (@0@) nu trebuie sa fie completat", new Object[]{attr}));
	} else if (_sistemTVA_ok && attr == null && _sistemTVA_f != 0) {
		_validator.addError(1, "R" + idRegula + ".2", "",
				"daca atributul sistemTVA = 1 atunci atributul " + nume + " trebuie sa fie completat");
	}
}

/**
 * Works the same way for solicit. With solicit = 0 a present flag gives ".1", and with solicit = 1
 * a missing flag gives ".2". For example, solicit 1 with Export absent gives R189.2. Nothing is
 * reported while solicit is invalid.
 */
private void validSolicit(String attr, String nume, int idRegula){
	if (_solicit_ok && attr != null && _solicit_f == 0) {
		_validator.addError(1, "R" + Integer.toString(idRegula) + ".1", "",
				_validator.fillParams("daca atributul solicit = 0 atunci atributul " + nume + " (@0@) nu trebuie sa fie completat", new Object[]{attr}));
	} else if (_solicit_ok && attr == null && _solicit_f != 0) {
		_validator.addError(1, "R" + Integer.toString(idRegula) + ".2", "",
				"daca atributul solicit = 1 atunci atributul " + nume + " trebuie sa fie completat");
	}
}

/**
 * fl selects which branches may fire. A value of 0 or less allows the "must not appear" check when
 * op_efectuate = 0. A value of 0 or more allows the "must appear at least once" check when
 * op_efectuate is nonzero and the count is zero. Only fl = 0 allows both.
 */
private void validAparitii(int nrAparitii, String idOp, int idRegula, int fl){
	if (fl <= 0 && _op_efectuate_f == 0 && nrAparitii > 0) {
		_validator.addError(1, "R" + Integer.toString(idRegula) + ".1", "",
				_validator.fillParams("daca atributul op_efectuate = 0 atunci sectiunea " + idOp + " nu trebuie sa apara (a aparut de @0@ ori)",
						new Object[]{Long.toString(nrAparitii)}));
	} else if (fl >= 0 && _op_efectuate_f != 0 && nrAparitii == 0) {
		_validator.addError(1, "R" + Integer.toString(idRegula) + ".2", "",
				"daca atributul op_efectuate <> 0 atunci sectiunea " + idOp + " trebuie sa apara cel putin odata");
	}
}

/**
 * Resets the state that carries across documents. This covers the static child arrays and
 * uniqueness sets of other classes, this class's static partner sets, and every instance
 * accumulator and attribute. Without it, partner counts, totals and series counters from one
 * document would leak into the next one's checks.
 */
public void initialization() {
	for (int i = 0; i < Rezumat1._listaRezumat1.length; i++) {
		Rezumat1._listaRezumat1[i] = null;
	}
	for (int i = 0; i < Detaliu._listaDetaliu.length; i++) {
		Detaliu._listaDetaliu[i] = null;
	}
	
	// These static sets belong to Op1, Op2 and Lista. They are cleared here because the
	// declaration starts each validation run.
	Op1._unicitateCuiP.clear();
	Op2._unicitateOp2.clear();
	Lista._unicitateLista.clear();
	// Starts R17's sum at zero. The informatii aggregation adds to it rather than assigning it.
	_aggregTotalPlata_A = 0;
	
	_CuiPOp1_1.clear();
	_CuiPOp1_2 = 0;
	_CuiPOp1_3.clear();
	_CuiPOp1_4.clear();
	
	_aggreg_nr_BF_i1 = 0;
	_aggreg_incasari_i1 = 0;
	_aggreg_incasari_i2 = 0;
	
	// The series counters and the R112 flag return to their "nothing seen" state.
	_serieFacturiTip1 = 0;
	_serieFacturiTip2 = 0;
	_serieFacturiTip3 = 0;
	_serieFacturiTip4 = 0;
	_testR112 = false;
	
	// Attributes go back to null, 0 and false. validTva and validSolicit test for null, so any
	// attribute missing from the next document is treated as absent, not as a leftover from the
	// previous one.
	_luna = null;
	_luna_f = 0;
	_luna_ok = false;
	
	_an = null;
	_an_f = 0;
	_an_ok = false;
	
	_tip_D394 = null;
	_tip_D394_ok = false;
	
	_sistemTVA = null;
	_sistemTVA_f = 0;
	_sistemTVA_ok = false;
	
	_op_efectuate = null;
	_op_efectuate_f = 0;
	_op_efectuate_ok = false;
	
	_cui = null;
	_cui_ok = false;
	
	_caen = null;
	_caen_ok = false;
	
	_den = null;
	_den_ok = false;
	
	_adresa = null;
	_adresa_ok = false;
	
	_telefon = null;
	_telefon_ok = false;
	
	_fax = null;
	_fax_ok = false;
	
	_mail = null;
	_mail_ok = false;
	
	_totalPlata_A = null;
	_totalPlata_A_f = 0;
	_totalPlata_A_ok = false;
	
	_cifR = null;
	_cifR_ok = false;
	
	_denR = null;
	_denR_ok = false;
	
	_functie_reprez = null;
	_functie_reprez_ok = false;
	
	_adresaR = null;
	_adresaR_ok = false;
	
	_telefonR = null;
	_telefonR_ok = false;
	
	_faxR = null;
	_faxR_ok = false;
	
	_mailR = null;
	_mailR_ok = false;
	
	_tip_intocmit = null;
	_tip_intocmit_f = 0;
	_tip_intocmit_ok = false;
	
	_den_intocmit = null;
	_den_intocmit_ok = false;
	
	_cif_intocmit = null;
	_cif_intocmit_f = 0;
	_cif_intocmit_ok = false;
	
	_calitate_intocmit = null;
	_calitate_intocmit_ok = false;
	
	_functie_intocmit = null;
	_functie_intocmit_ok = false;
	
	_optiune = null;
	_optiune_f = 0;
	_optiune_ok = false;
	
	_schimb_optiune = null;
	_schimb_optiune_f = 0;
	_schimb_optiune_ok = false;
	
	_nrCui1 = null;
	_nrCui1_f = 0;
	_nrCui1_ok = false;
	
	_nrCui2 = null;
	_nrCui2_f = 0;
	_nrCui2_ok = false;
	
	_nrCui3 = null;
	_nrCui3_f = 0;
	_nrCui3_ok = false;
	
	_nrCui4 = null;
	_nrCui4_f = 0;
	_nrCui4_ok = false;
	
	_nr_BF_i1 = null;
	_nr_BF_i1_f = 0;
	_nr_BF_i1_ok = false;
	
	_incasari_i1 = null;
	_incasari_i1_f = 0;
	_incasari_i1_ok = false;
	
	_incasari_i2 = null;
	_incasari_i2_f = 0;
	_incasari_i2_ok = false;
	
	_nrFacturi_terti = null;
	_nrFacturi_terti_f = 0;
	_nrFacturi_terti_ok = false;
	
	_nrFacturi_benef = null;
	_nrFacturi_benef_f = 0;
	_nrFacturi_benef_ok = false;
	
	_nrFacturi = null;
	_nrFacturi_f = 0;
	_nrFacturi_ok = false;
	
	_nrFacturiL_PF = null;
	_nrFacturiL_PF_f = 0;
	_nrFacturiL_PF_ok = false;
	
	_nrFacturiLS_PF = null;
	_nrFacturiLS_PF_f = 0;
	_nrFacturiLS_PF_ok = false;
	
	_val_LS_PF = null;
	_val_LS_PF_f = 0;
	_val_LS_PF_ok = false;
	
	_tvaDed24 = null;
	_tvaDed24_f = 0;
	_tvaDed24_ok = false;
	
	_tvaDed21 = null;
	_tvaDed21_f = 0;
	_tvaDed21_ok = false;
	
	_tvaDed11 = null;
	_tvaDed11_f = 0;
	_tvaDed11_ok = false;
	
	_tvaDed20 = null;
	_tvaDed20_f = 0;
	_tvaDed20_ok = false;
	
	_tvaDed19 = null;
	_tvaDed19_f = 0;
	_tvaDed19_ok = false;
	
	_tvaDed9 = null;
	_tvaDed9_f = 0;
	_tvaDed9_ok = false;
	
	_tvaDed5 = null;
	_tvaDed5_f = 0;
	_tvaDed5_ok = false;
	
	_tvaDedAI24 = null;
	_tvaDedAI24_f = 0;
	_tvaDedAI24_ok = false;
	
	_tvaDedAI21 = null;
	_tvaDedAI21_f = 0;
	_tvaDedAI21_ok = false;
	
	_tvaDedAI11 = null;
	_tvaDedAI11_f = 0;
	_tvaDedAI11_ok = false;
	
	_tvaDedAI20 = null;
	_tvaDedAI20_f = 0;
	_tvaDedAI20_ok = false;
	
	_tvaDedAI19 = null;
	_tvaDedAI19_f = 0;
	_tvaDedAI19_ok = false;
	
	_tvaDedAI9 = null;
	_tvaDedAI9_f = 0;
	_tvaDedAI9_ok = false;
	
	_tvaDedAI5 = null;
	_tvaDedAI5_f = 0;
	_tvaDedAI5_ok = false;
	
	_tvaCol24 = null;
	_tvaCol24_f = 0;
	_tvaCol24_ok = false;
	
	_tvaCol21 = null;
	_tvaCol21_f = 0;
	_tvaCol21_ok = false;
	
	_tvaCol11 = null;
	_tvaCol11_f = 0;
	_tvaCol11_ok = false;
	
	_tvaCol20 = null;
	_tvaCol20_f = 0;
	_tvaCol20_ok = false;
	
	_tvaCol19 = null;
	_tvaCol19_f = 0;
	_tvaCol19_ok = false;
	
	_tvaCol9 = null;
	_tvaCol9_f = 0;
	_tvaCol9_ok = false;
	
	_tvaCol5 = null;
	_tvaCol5_f = 0;
	_tvaCol5_ok = false;
	
	_incasari_ag = null;
	_incasari_ag_f = 0;
	_incasari_ag_ok = false;
	
	_costuri_ag = null;
	_costuri_ag_f = 0;
	_costuri_ag_ok = false;
	
	_marja_ag = null;
	_marja_ag_f = 0;
	_marja_ag_ok = false;
	
	_tva_ag = null;
	_tva_ag_f = 0;
	_tva_ag_ok = false;
	
	_pret_vanzare = null;
	_pret_vanzare_f = 0;
	_pret_vanzare_ok = false;
	
	_pret_cumparare = null;
	_pret_cumparare_f = 0;
	_pret_cumparare_ok = false;
	
	_marja_antic = null;
	_marja_antic_f = 0;
	_marja_antic_ok = false;
	
	_tva_antic = null;
	_tva_antic_f = 0;
	_tva_antic_ok = false;
	
	_solicit = null;
	_solicit_f = 0;
	_solicit_ok = false;
	
	_achizitiiPE = null;
	_achizitiiPE_f = 0;
	_achizitiiPE_ok = false;
	
	_achizitiiCR = null;
	_achizitiiCR_f = 0;
	_achizitiiCR_ok = false;
	
	_achizitiiCB = null;
	_achizitiiCB_f = 0;
	_achizitiiCB_ok = false;
	
	_achizitiiCI = null;
	_achizitiiCI_f = 0;
	_achizitiiCI_ok = false;
	
	_achizitiiA = null;
	_achizitiiA_f = 0;
	_achizitiiA_ok = false;
	
	_achizitiiB24 = null;
	_achizitiiB24_f = 0;
	_achizitiiB24_ok = false;
	
	_achizitiiB21 = null;
	_achizitiiB21_f = 0;
	_achizitiiB21_ok = false;
	
	_achizitiiB11 = null;
	_achizitiiB11_f = 0;
	_achizitiiB11_ok = false;
	
	_achizitiiB20 = null;
	_achizitiiB20_f = 0;
	_achizitiiB20_ok = false;
	
	_achizitiiB19 = null;
	_achizitiiB19_f = 0;
	_achizitiiB19_ok = false;
	
	_achizitiiB9 = null;
	_achizitiiB9_f = 0;
	_achizitiiB9_ok = false;
	
	_achizitiiB5 = null;
	_achizitiiB5_f = 0;
	_achizitiiB5_ok = false;
	
	_achizitiiS24 = null;
	_achizitiiS24_f = 0;
	_achizitiiS24_ok = false;
	
	_achizitiiS21 = null;
	_achizitiiS21_f = 0;
	_achizitiiS21_ok = false;
	
	_achizitiiS11 = null;
	_achizitiiS11_f = 0;
	_achizitiiS11_ok = false;
	
	_achizitiiS20 = null;
	_achizitiiS20_f = 0;
	_achizitiiS20_ok = false;
	
	_achizitiiS19 = null;
	_achizitiiS19_f = 0;
	_achizitiiS19_ok = false;
	
	_achizitiiS9 = null;
	_achizitiiS9_f = 0;
	_achizitiiS9_ok = false;
	
	_achizitiiS5 = null;
	_achizitiiS5_f = 0;
	_achizitiiS5_ok = false;
	
	_importB = null;
	_importB_f = 0;
	_importB_ok = false;
	
	_acINecorp = null;
	_acINecorp_f = 0;
	_acINecorp_ok = false;
	
	_livrariBI = null;
	_livrariBI_f = 0;
	_livrariBI_ok = false;
	
	_BUN24 = null;
	_BUN24_f = 0;
	_BUN24_ok = false;
	
	_BUN21 = null;
	_BUN21_f = 0;
	_BUN21_ok = false;
	
	_BUN11 = null;
	_BUN11_f = 0;
	_BUN11_ok = false;
	
	_BUN20 = null;
	_BUN20_f = 0;
	_BUN20_ok = false;
	
	_BUN19 = null;
	_BUN19_f = 0;
	_BUN19_ok = false;
	
	_BUN9 = null;
	_BUN9_f = 0;
	_BUN9_ok = false;
	
	_BUN5 = null;
	_BUN5_f = 0;
	_BUN5_ok = false;
	
	_valoareScutit = null;
	_valoareScutit_f = 0;
	_valoareScutit_ok = false;
	
	_BunTI = null;
	_BunTI_f = 0;
	_BunTI_ok = false;
	
	_Prest24 = null;
	_Prest24_f = 0;
	_Prest24_ok = false;
	
	_Prest21 = null;
	_Prest21_f = 0;
	_Prest21_ok = false;
	
	_Prest11 = null;
	_Prest11_f = 0;
	_Prest11_ok = false;
	
	_Prest20 = null;
	_Prest20_f = 0;
	_Prest20_ok = false;
	
	_Prest19 = null;
	_Prest19_f = 0;
	_Prest19_ok = false;
	
	_Prest9 = null;
	_Prest9_f = 0;
	_Prest9_ok = false;
	
	_Prest5 = null;
	_Prest5_f = 0;
	_Prest5_ok = false;
	
	_PrestScutit = null;
	_PrestScutit_f = 0;
	_PrestScutit_ok = false;
	
	_LIntra = null;
	_LIntra_f = 0;
	_LIntra_ok = false;
	
	_PrestIntra = null;
	_PrestIntra_f = 0;
	_PrestIntra_ok = false;
	
	_Export = null;
	_Export_f = 0;
	_Export_ok = false;
	
	_livINecorp = null;
	_livINecorp_f = 0;
	_livINecorp_ok = false;
	
	_efectuat = null;
	_efectuat_f = 0;
	_efectuat_ok = false;
}

}
