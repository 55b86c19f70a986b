/*
 * Checks header and informatii rules by running the host on copies of the example in which exemplu
 * has swapped chosen attribute text. The error codes that come back are compared, in order, with
 * the expected list. Each case is built so that only the rule under test fires, which is why some
 * substitutions move dependent attributes together.
 */
package dravivex.v5;

import static dravivex.v5.Gazda.coduriDocument;
import static dravivex.v5.Gazda.exemplu;
import static dravivex.v5.Gazda.lista;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Regulile antetului si ale sectiunii informatii, pe copii ale exemplului.
 */
class Declaratie394Test {
	/**
	 * The preparer attributes exactly as they stand in the example. intocmit replaces this whole
	 * run of text, so each case lists every preparer attribute it wants to keep.
	 */
	private static final String INTOCMIT = "tip_intocmit=\"0\" den_intocmit=\"EXEMPLU CONTABILITATE SRL\" cif_intocmit=\"24680133\" calitate_intocmit=\"contabil\"";

	/**
	 * Builds the example with its preparer block replaced and returns the codes the host reports
	 * for it.
	 */
	private static List<String> intocmit(String atribute) {
		return coduriDocument(exemplu(INTOCMIT, atribute));
	}

	@Test
	void periodTypeMustMatchTheMonth() {
		// luna apare si la radacina si in op2, care trebuie sa fie in perioada
		assertEquals(lista("R04.1"), coduriDocument(exemplu("tip_D394=\"L\"", "tip_D394=\"T\"", "luna=\"12\"", "luna=\"01\"")));
		assertEquals(lista("R04.2"), coduriDocument(exemplu("tip_D394=\"L\"", "tip_D394=\"S\"", "luna=\"12\"", "luna=\"05\"")));
		assertEquals(lista("R04.3"), coduriDocument(exemplu("tip_D394=\"L\"", "tip_D394=\"A\"", "luna=\"12\"", "luna=\"11\"")));
		// The trailing an limits the match to the luna that is directly followed by an attribute
		// an, so the other luna values keep 12. An out-of-range month is expected to give only ATR
		// and no R04 code.
		assertEquals(lista("ATR"), coduriDocument(exemplu("luna=\"12\" an", "luna=\"13\" an")));
	}

	@Test
	void preparerRules() {
		// Type 1 with an 8-digit cif gives R29.1. Type 0 with the last digit changed from 3 to 4
		// gives R29.2. Dropping calitate_intocmit gives R30, and giving both calitate and functie
		// gives R31.1.
		assertEquals(lista("R29.1"), intocmit("tip_intocmit=\"1\" den_intocmit=\"X\" cif_intocmit=\"24680133\" calitate_intocmit=\"contabil\""));
		assertEquals(lista("R29.2"), intocmit("tip_intocmit=\"0\" den_intocmit=\"X\" cif_intocmit=\"24680134\" calitate_intocmit=\"contabil\""));
		assertEquals(lista("R30"), intocmit("tip_intocmit=\"0\" den_intocmit=\"X\" cif_intocmit=\"24680133\""));
		assertEquals(lista("R31.1"), intocmit("tip_intocmit=\"0\" den_intocmit=\"X\" cif_intocmit=\"24680133\" calitate_intocmit=\"c\" functie_intocmit=\"f\""));
		// A 13-digit cif under type 1 with neither calitate nor functie gives R30 and R31.2
		// together. The next case adds only functie_intocmit and expects no code.
		assertEquals(lista("R30", "R31.2"), intocmit("tip_intocmit=\"1\" den_intocmit=\"X\" cif_intocmit=\"1800101400016\""));
		assertEquals(lista(), intocmit("tip_intocmit=\"1\" den_intocmit=\"X\" cif_intocmit=\"1800101400016\" functie_intocmit=\"f\""));
	}

	@Test
	void optionChangeNeedsConsultation() {
		assertEquals(lista("R33"), coduriDocument(exemplu("optiune=\"1\"", "optiune=\"0\" schimb_optiune=\"1\"")));
	}

	@Test
	void noOperationsAllowsNoSections() {
		// The example keeps all its sections, so declaring no operations and setting prsAfiliat is
		// expected to raise these eight codes in exactly this order.
		assertEquals(lista("R35.1", "R84.1", "R112.3", "R6a", "R193.1", "R200.1", "R214.1", "R240.1"),
				coduriDocument(exemplu("op_efectuate=\"1\" prsAfiliat=\"0\"", "op_efectuate=\"0\" prsAfiliat=\"1\"")));
	}

	@Test
	void noOp2InTheThirdQuarterOf2016() {
		// Every luna="12" becomes 09, so all months move together and R240.1 is the only code left
		// for 2016.
		assertEquals(lista("R240.1"), coduriDocument(exemplu("an=\"2017\"", "an=\"2016\"", "luna=\"12\"", "luna=\"09\"")));
	}

	@Test
	void privatePersonInvoicesAreZeroFrom2017() {
		assertEquals(lista("R132", "R133", "R134"), coduriDocument(exemplu("nrFacturi=\"5\"", "nrFacturi=\"5\" nrFacturiL_PF=\"1\" nrFacturiLS_PF=\"2\" val_LS_PF=\"30\"")));
		// op_efectuate invalid: informatii e verificata o singura data
		assertEquals(lista("ATR", "R132", "R133", "R134"), coduriDocument(exemplu("op_efectuate=\"1\"", "op_efectuate=\"2\"",
				"nrFacturi=\"5\"", "nrFacturi=\"5\" nrFacturiL_PF=\"1\" nrFacturiLS_PF=\"2\" val_LS_PF=\"30\"")));
	}

	@Test
	void vatDeductionFieldsFollowSistemTVA() {
		// Switching sistemTVA alone is expected to report these fourteen codes in this order.
		List<String> toate = coduriDocument(exemplu("sistemTVA=\"0\"", "sistemTVA=\"1\""));
		assertEquals(lista("R135.2", "R135A.2", "R135B.2", "R135C.2", "R136.2", "R137.2", "R138.2",
				"R143.2", "R143B.2", "R143C.2", "R143A.2", "R144.2", "R145.2", "R146.2"), toate);
		assertEquals(lista("R146.1"), coduriDocument(exemplu("solicit=\"0\"", "solicit=\"0\" tvaCol5=\"7\"")));
	}

	@Test
	void requestedFieldsFollowSolicit() {
		List<String> toate = coduriDocument(exemplu("solicit=\"0\"", "solicit=\"1\""));
		// The list itself is the failure message, so a wrong count shows every code found. Only
		// the size and the first and last codes are pinned.
		assertEquals(44, toate.size(), toate.toString());
		assertEquals("R156.2", toate.get(0));
		assertEquals("R191.2", toate.get(43));
		assertEquals(lista("R171.1"), coduriDocument(exemplu("solicit=\"0\"", "solicit=\"0\" importB=\"1\"")));
	}

	@Test
	void totalWithoutRezumat2IsThePartnerCount() {
		// Both rezumat2 elements are removed. Their bases were 1000 and 200, so the expected total
		// falls to 1203 − 1000 − 200 = 3. Keeping 1203 therefore gives R17.
		String fara = exemplu("<rezumat2 cota=\"19\" nrFacturiL=\"2\" bazaL=\"1000\" tvaL=\"190\"/>", "",
				"<rezumat2 cota=\"9\" nrFacturiA=\"1\" bazaA=\"200\" tvaA=\"18\"/>", "");
		assertEquals(lista("R17"), coduriDocument(fara));
		assertEquals(lista(), coduriDocument(fara.replace("totalPlata_A=\"1203\"", "totalPlata_A=\"3\"")));
	}
}
