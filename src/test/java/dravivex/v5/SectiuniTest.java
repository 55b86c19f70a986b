/*
 * Checks the lista, facturi, serieFacturi, op1 and op2 sections and the header counts derived from
 * them. It inserts, removes or retypes rows of the example and compares the reported codes in
 * order.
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
 * Sectiunile lista, facturi, serieFacturi, op1 si op2 si regulile antetului pe care le alimenteaza.
 */
class SectiuniTest {
	private static final String LISTA = "<lista caen=\"4730\" cota=\"19\" operat=\"1\" valoare=\"100\" tva=\"19\"/>";
	private static final String FACTURI = "<facturi tip_factura=\"1\" serie=\"EXC\" nr=\"7\"/>";
	private static final String SERIE1 = "<serieFacturi tip=\"1\" serieI=\"EXC\" nrI=\"1\" nrF=\"1000\"/>";
	private static final String SERIE2 = "<serieFacturi tip=\"2\" serieI=\"EXC\" nrI=\"1\" nrF=\"5\"/>";
	/**
	 * The opening of the example's I1 op2 row, used as an anchor. Replacing it with new rows
	 * followed by itself inserts those rows just before it.
	 */
	private static final String OP2 = "<op2 tip_op2=\"I1\"";

	@Test
	void listaRowsAreUnique() {
		assertEquals(lista("R193.1"), coduriDocument(exemplu(LISTA, LISTA + LISTA)));
		// A second row that differs only in operat is accepted, so operat is part of what makes a
		// lista row distinct.
		assertEquals(lista(), coduriDocument(exemplu(LISTA, LISTA + LISTA.replace("operat=\"1\"", "operat=\"2\""))));
	}

	@Test
	void invoiceAmountsOnlyForTip3() {
		// Amounts added to a type 1 invoice give one .1 code each. Retyping the same invoice to 3
		// without amounts gives these twelve .2 codes in order.
		assertEquals(lista("R204A.1", "R211B.1"), coduriDocument(exemplu(FACTURI, FACTURI.replace("/>", " baza21=\"10\" tva11=\"1\"/>"))));
		assertEquals(lista("R204A.2", "R204B.2", "R205.2", "R205A.2", "R206.2", "R207.2", "R208.2", "R209.2", "R209A.2", "R210.2", "R211A.2", "R211B.2"),
				coduriDocument(exemplu(FACTURI, FACTURI.replace("tip_factura=\"1\"", "tip_factura=\"3\""))));
	}

	@Test
	void seriesAreCountedByType() {
		assertEquals(lista("R112.2"), coduriDocument(exemplu(SERIE1, "")));
		assertEquals(lista("R131"), coduriDocument(exemplu(SERIE2, "")));
		// Beside the example's type 2 series, copies retyped to 3 and 4 are expected to give R129
		// and R130.
		assertEquals(lista("R129", "R130"), coduriDocument(exemplu(SERIE2, SERIE2 + SERIE2.replace("tip=\"2\"", "tip=\"3\"") + SERIE2.replace("tip=\"2\"", "tip=\"4\""))));
	}

	@Test
	void partnersAreCountedByType() {
		// cuiP repetat se numara o data pentru tipul 1, tipul 2 se numara pe randuri; randurile
		// adaugate au valori 0, deci nu schimba totalurile din rezumat1
		String xml = exemplu("nrCui1=\"2\"", "nrCui1=\"3\"", "totalPlata_A=\"1203\"", "totalPlata_A=\"1204\"", OP2,
				"<op1 tip=\"L\" tip_partener=\"1\" cota=\"19\" cuiP=\"13579240\" nrFact=\"0\" baza=\"0\"/>\n"
						+ "<op1 tip=\"A\" tip_partener=\"2\" cota=\"9\" nrFact=\"0\" baza=\"0\"/>\n" + OP2);
		String iesire = rulare(List.of(), xml);
		assertEquals(lista("R122", "R123"), coduri(iesire));
		assertTrue(iesire.contains("nrCui1 (3) trebuie sa fie egal cu numarul de parteneri distincti de tip 1 (2)"), iesire);
		// nrCui2 keeps 1 while the op1 rows of type 2 become 2: the example's row and the inserted
		// one.
		assertTrue(iesire.contains("nrCui2 (1) trebuie sa fie egal cu numarul de parteneri de tip 2 (2)"), iesire);
	}

	@Test
	void deliveriesNeedInvoiceCounts() {
		assertEquals(lista("R112.1"), coduriDocument(exemplu("nrFacturi=\"5\"", "nrFacturi=\"0\"", SERIE2, "")));
	}

	@Test
	void op2TotalsAreCheckedAgainstInformatii() {
		// The three op2 aggregates in informatii are each moved by one from the example's 3, 600
		// and 400, giving one code per field.
		assertEquals(lista("R126", "R127", "R128"), coduriDocument(exemplu("nr_BF_i1=\"3\" incasari_i1=\"600\" incasari_i2=\"400\"",
				"nr_BF_i1=\"4\" incasari_i1=\"601\" incasari_i2=\"399\"")));
	}

	@Test
	void op2MonthIsInThePeriod() {
		String iesire = rulare(List.of(), exemplu("luna=\"12\" an", "luna=\"03\" an", "tip_D394=\"L\"", "tip_D394=\"T\""));
		// The root month becomes 03 under tip_D394 T while both op2 rows keep 12, so each op2 row
		// yields an ATR. The next case moves them into range, to 01 and 03.
		assertEquals(lista("ATR", "ATR"), coduri(iesire));
		assertTrue(iesire.contains("atributul luna (12) nu este in intervalul [1, 3]"), iesire);
		assertEquals(lista(), coduriDocument(exemplu("luna=\"12\" an", "luna=\"03\" an", "tip_D394=\"L\"", "tip_D394=\"T\"",
				"tip_op2=\"I1\" luna=\"12\"", "tip_op2=\"I1\" luna=\"01\"", "tip_op2=\"I2\" luna=\"12\"", "tip_op2=\"I2\" luna=\"03\"")));
	}

	@Test
	void op1AndOp2RowsAreUnique() {
		// The inserted op2 row repeats the I2 type and month 12 of the example's own I2 row.
		assertEquals(lista("R215", "R241"), coduriDocument(exemplu(OP2,
				"<op1 tip=\"L\" tip_partener=\"1\" cota=\"19\" cuiP=\"76543210\" nrFact=\"0\" baza=\"0\"/>\n"
						+ "<op2 tip_op2=\"I2\" luna=\"12\" nrBF=\"0\" total=\"0\"/>\n" + OP2)));
	}
}
