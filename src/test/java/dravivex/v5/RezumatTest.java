/*
 * Checks the totals of rezumat1, detaliu and rezumat2 against the op1 and op11 rows and against
 * each other. It works on variants of the example whose added rows carry values chosen so that
 * only the rule under test fires.
 */
package dravivex.v5;

import static dravivex.v5.Gazda.coduri;
import static dravivex.v5.Gazda.coduriDocument;
import static dravivex.v5.Gazda.exemplu;
import static dravivex.v5.Gazda.lista;
import static dravivex.v5.Gazda.rulare;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Totalurile din rezumat1, detaliu si rezumat2, comparate cu op1, op11 si intre ele.
 */
class RezumatTest {
	/**
	 * Copies of elements in the example, used as search text. Replacing one with two copies
	 * repeats the row.
	 */
	private static final String REZUMAT1_2 = "<rezumat1 tip_partener=\"2\" cota=\"9\" facturiA=\"1\" bazaA=\"200\" tvaA=\"18\"/>";
	private static final String DETALIU_1 = "<detaliu bun=\"1\" nrLivV=\"1\" bazaLivV=\"500\"/>";
	private static final String REZUMAT2_9 = "<rezumat2 cota=\"9\" nrFacturiA=\"1\" bazaA=\"200\" tvaA=\"18\"/>";
	private static final String OP11_V = "<op11 codPR=\"1\" nrFactPR=\"1\" bazaPR=\"500\"/>";

	@Test
	void rezumat1MatchesItsOp1Rows() {
		String iesire = rulare(List.of(), exemplu("facturiV=\"1\"", "facturiV=\"2\""));
		assertEquals(lista("R37"), coduri(iesire));
		// The message shows the declared 2 against the aggregate 1 counted from the op1 rows of
		// partner type 1 and cota 19.
		assertTrue(iesire.contains("atributul facturiV (2) din Rezumat1 pentru tip_partener (1) si cota (19) trebuie sa fie egal cu valoarea agregata din Op1 (1)"), iesire);
		// op1 fara rezumat1; randul are valori 0 si nici cuiP, deci nu schimba alte reguli
		assertEquals(lista("R38"), coduriDocument(exemplu("<op2 tip_op2=\"I1\"", "<op1 tip=\"N\" tip_partener=\"3\" cota=\"0\" nrFact=\"0\" baza=\"0\"/>\n<op2 tip_op2=\"I1\"")));
		assertEquals(lista("R36"), coduriDocument(exemplu(REZUMAT1_2, REZUMAT1_2 + REZUMAT1_2)));
	}

	@Test
	void detaliuMatchesItsOp11Rows() {
		// Raising the detaliu base to 501 leaves it one above the 500 of the op11 row, which gives
		// R61.
		assertEquals(lista("R61"), coduriDocument(exemplu("bazaLivV=\"500\"", "bazaLivV=\"501\"")));
		assertEquals(lista("R62"), coduriDocument(exemplu(OP11_V, OP11_V + "<op11 codPR=\"3\" nrFactPR=\"0\" bazaPR=\"0\"/>")));
		assertEquals(lista("R60"), coduriDocument(exemplu(DETALIU_1, DETALIU_1 + DETALIU_1)));
		// op11 de alt tip decat V si C nu intra in detaliu
		assertEquals(lista(), coduriDocument(exemplu("<op1 tip=\"A\" tip_partener=\"2\" cota=\"9\" denP=\"POPESCU MARIA\" nrFact=\"1\" baza=\"200\" tva=\"18\"/>",
				"<op1 tip=\"A\" tip_partener=\"2\" cota=\"9\" nrFact=\"1\" baza=\"200\" tva=\"18\"><op11 codPR=\"5\" nrFactPR=\"1\" bazaPR=\"200\"/></op1>")));
	}

	@Test
	void rezumat2MatchesRezumat1OfItsCota() {
		assertEquals(lista("R86"), coduriDocument(exemplu("nrFacturiL=\"2\"", "nrFacturiL=\"3\"")));
		// rezumat1 de tip de partener 1 si 3 pe aceeasi cota se aduna
		assertEquals(lista(), coduriDocument(exemplu(REZUMAT1_2, REZUMAT1_2 + "<rezumat1 tip_partener=\"3\" cota=\"19\" facturiAI=\"1\" bazaAI=\"40\"/>",
				"<rezumat2 cota=\"19\" nrFacturiL=\"2\"", "<rezumat2 cota=\"19\" nrFacturiAI=\"1\" bazaAI=\"40\" nrFacturiL=\"2\"",
				"<op2 tip_op2=\"I1\"", "<op1 tip=\"AI\" tip_partener=\"3\" cota=\"19\" nrFact=\"1\" baza=\"40\"/>\n<op2 tip_op2=\"I1\"",
				"totalPlata_A=\"1203\"", "totalPlata_A=\"1243\"")));
		// The copied cota 9 row adds another base of 200, so totalPlata_A moves from 1203 to 1403
		// and only the duplicate code R85 remains.
		assertEquals(lista("R85"), coduriDocument(exemplu(REZUMAT2_9, REZUMAT2_9 + REZUMAT2_9, "totalPlata_A=\"1203\"", "totalPlata_A=\"1403\"")));
	}

	@Test
	void totalPlataAddsRezumat2Bases() {
		// 1200 is 3 short of the 1203 computed from the partner counts and the rezumat2 bases, and
		// the message prints both sides.
		String iesire = rulare(List.of(), exemplu("totalPlata_A=\"1203\"", "totalPlata_A=\"1200\""));
		assertEquals(lista("R17"), coduri(iesire));
		assertTrue(iesire.contains("totalPlata_A (1200) trebuie sa fie egal cu Suma(informatii.nrCui<i>) + Suma(rezumat2.baza[L + A + AI]) (1203)"), iesire);
	}
}
