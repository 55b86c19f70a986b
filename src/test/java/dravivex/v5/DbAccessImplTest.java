/*
 * Runs the example declaration with -db against two in-memory H2 databases, then reads the tables
 * back and checks row counts, dec_id and chosen column values. The first database is seeded with
 * one contribuabil, so op1 rows with that cuiP are stored as found.
 */
package dravivex.v5;

import static dravivex.v5.Gazda.EXEMPLU;
import static dravivex.v5.Gazda.rulare;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Scrierea exemplului (-db) in doua baze H2 in memorie, citite inapoi.
 */
class DbAccessImplTest {
	/**
	 * DB_CLOSE_DELAY=-1 keeps each in-memory database alive after its connections close, so the
	 * rows written during the run are still there when the test reads them; INIT runs schema.sql
	 * on every connection.
	 */
	private static final String DB1 = "jdbc:h2:mem:test1;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
	private static final String DB2 = "jdbc:h2:mem:test2;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

	@AfterEach
	void inapoi() {
		// Clearing the properties keeps later tests from writing into these databases.
		System.clearProperty("db.url");
		System.clearProperty("db2.url");
	}

	private static List<String> randuri(String url, String sql) throws SQLException {
		List<String> randuri = new ArrayList<>();
		try (Connection con = DriverManager.getConnection(url); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			while (rs.next()) {
				StringBuilder rand = new StringBuilder();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					rand.append(i > 1 ? "|" : "").append(rs.getString(i));
				randuri.add(rand.toString());
			}
		}
		return randuri;
	}

	@Test
	void declarationIsWrittenToBothDatabases() throws SQLException {
		try (Connection con = DriverManager.getConnection(DB1); Statement st = con.createStatement()) {
			// With this cui seeded, the L and C rows are stored with cuiP_gasit 1, while the V row
			// with another cuiP gets 0.
			st.executeUpdate("INSERT INTO contribuabili VALUES ('76543210')");
		}
		System.setProperty("db.url", DB1);
		System.setProperty("db2.url", DB2);
		String iesire = rulare(List.of("-db"), EXEMPLU);
		assertTrue(iesire.contains("  nu sunt erori\n"), iesire);

		String[] tabele = { "declaratie394", "rezumat1", "detaliu", "rezumat2", "serieFacturi", "lista", "facturi", "op1", "op11", "op2" };
		// Expected row count per table, in the same order as tabele.
		int[] numar = { 1, 2, 2, 2, 2, 1, 1, 4, 2, 2 };
		for (int i = 0; i < tabele.length; i++)
			assertEquals(List.of(numar[i] + "|1"), randuri(DB2, "SELECT COUNT(*), MIN(dec_id) FROM " + tabele[i]), tabele[i]);
		// parteneri_negasiti is 1 because only the V row has cuiP_gasit 0; the A row's null is not
		// counted.
		assertEquals(List.of("2|1|1|12|5"), randuri(DB2, "SELECT nrCui1, nrCui2, parteneri_negasiti, luna, nrFacturi FROM declaratie394"));
		// The A row has no cuiP and no lookup result, so both columns read back as null.
		assertEquals(List.of("L|76543210|1", "V|13579240|0", "C|76543210|1", "A|null|null"), randuri(DB2, "SELECT tip, cuiP, cuiP_gasit FROM op1"));
		assertEquals(List.of("2|1|300|57"), randuri(DB2, "SELECT bun, nrAchizC, bazaAchizC, tvaAchizC FROM detaliu WHERE bun = '2'"));

		assertEquals(List.of("1|12|2|1203"), randuri(DB1, "SELECT dec_id, luna, nrCui1, totalPlata_A FROM declaratie394"));
		// Only declaratie394 and rezumat1 go to the first database, and here the second rezumat1
		// row declares no L or V base.
		assertEquals(List.of("1|19|1000|500", "2|9|null|null"), randuri(DB1, "SELECT tip_partener, cota, bazaL, bazaV FROM rezumat1"));
	}
}
