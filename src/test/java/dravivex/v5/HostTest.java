/*
 * Runs the host on the example and on variants of it to check what one run prints. The cases are
 * the summary after a clean document, the shorter output with -e, independent results for several
 * files in one run, and the single XML error left when the structure check stops reading.
 */
package dravivex.v5;

import static dravivex.v5.Gazda.EXEMPLU;
import static dravivex.v5.Gazda.coduri;
import static dravivex.v5.Gazda.coduriDocument;
import static dravivex.v5.Gazda.exemplu;
import static dravivex.v5.Gazda.lista;
import static dravivex.v5.Gazda.rulare;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Pornirea gazdei: exemplul, citirea doar a perioadei, mai multe documente intr-o rulare si
 * erorile de structura care opresc citirea.
 */
class HostTest {
	@Test
	void exampleIsValidAndFillsTheSummary() {
		String iesire = rulare(List.of(), EXEMPLU);
		assertTrue(iesire.contains("  nu sunt erori\n"), iesire);
		// Host prints these summary fields one after another in this order, so the five lines can
		// be matched as one block.
		assertTrue(iesire.contains("  tipPerioada = L\n  luna = 12\n  perioada = 12\n  an = 2017\n  cif = 12345674\n"), iesire);
		assertTrue(iesire.contains("  sumaControl = 1203\n"), iesire);
		assertTrue(iesire.contains("  nrCui1 = 2\n"), iesire);
		assertTrue(iesire.contains("  incasari_i2 = 400\n"), iesire);
	}

	@Test
	void periodOnlyReadsLunaAndAn() {
		// cui invalid nu este citit, deci nu apare ca eroare
		String iesire = rulare(List.of("-e"), exemplu("cui=\"12345674\"", "cui=\"12345675\""));
		assertTrue(iesire.contains("  nu sunt erori\n  tipPerioada = L\n  luna = 12\n  perioada = 12\n  an = 2017\n"), iesire);
		assertFalse(iesire.contains("cif"), iesire);
		assertFalse(iesire.contains("nrCui1"), iesire);
	}

	@Test
	void nothingOfOneDocumentReachesTheNext() {
		// lista, op1, op2, rezumat1, detaliu si rezumat2 ar fi repetate daca starea ar ramane
		String primul = exemplu("an=\"2017\"", "an=\"2016\"", "<lista ", "<lista caen=\"4730\" cota=\"19\" operat=\"1\" valoare=\"100\" tva=\"19\"/>\n<lista ");
		String iesire = rulare(List.of(), primul, EXEMPLU, EXEMPLU);
		// Every error and summary line starts with two spaces, so splitting before each line that
		// begins with a non-space cuts the output at each file's header.
		String[] parti = iesire.split("\n(?=\\S)");
		assertEquals(3, parti.length, iesire);
		// The first document's extra lista row yields R193.1 there only. The later copies must
		// stay clean and show an = 2017, not the 2016 of the first document.
		assertEquals(lista("R193.1"), coduri(parti[0]));
		assertTrue(parti[1].contains("  nu sunt erori\n") && parti[1].contains("  an = 2017\n"), parti[1]);
		assertTrue(parti[2].contains("  nu sunt erori\n"), parti[2]);
	}

	@Test
	void structureErrorsStopTheReading() {
		String[] cote = { "24", "21", "20", "19", "11", "9", "5", "19" };
		StringBuilder rezumat2 = new StringBuilder();
		for (String cota : cote)
			rezumat2.append("<rezumat2 cota=\"").append(cota).append("\"/>\n");
		// The first rezumat2 becomes eight rows and the second is removed. The expected message
		// names 7 as the limit, and no rule code follows the XML one.
		String opt = exemplu("<rezumat2 cota=\"19\" nrFacturiL=\"2\" bazaL=\"1000\" tvaL=\"190\"/>", rezumat2.toString(),
				"<rezumat2 cota=\"9\" nrFacturiA=\"1\" bazaA=\"200\" tvaA=\"18\"/>", "");
		String iesire = rulare(List.of(), opt);
		assertEquals(lista("XML"), coduri(iesire));
		assertTrue(iesire.contains("rezumat2 apare de mai mult de 7 ori"), iesire);

		// Only the root namespace is changed, and that alone is expected to stop the reading with
		// XML.
		assertEquals(lista("XML"), coduriDocument(exemplu("xmlns=\"mfp:anaf:dgti:d394:declaratie:v5\"", "xmlns=\"mfp:anaf:dgti:d394:declaratie:v4\"")));
		// lista inaintea seriilor de facturi, iar un an gresit dupa ea nu mai este citit
		String ordine = exemplu("<serieFacturi tip=\"1\"", "<lista caen=\"4730\" cota=\"19\" operat=\"1\" valoare=\"100\" tva=\"19\"/>\n<serieFacturi tip=\"1\"",
				"<op2 tip_op2=\"I1\"", "<op2 tip_op2=\"I3\"");
		// The op2 type is also changed to I3 after the misplaced lista, yet only XML is expected.
		String iesireOrdine = rulare(List.of(), ordine);
		assertEquals(lista("XML"), coduri(iesireOrdine));
		assertTrue(iesireOrdine.contains("elementul serieFacturi nu poate aparea in aceasta pozitie"), iesireOrdine);
	}
}
