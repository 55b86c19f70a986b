/*
 * Writes each parsed section of a declaration as one table row, building the column list by
 * reflection from the object's own String fields plus dec_id, and expanding per-type value arrays
 * into columns named attribute plus type. Declaratie394 and Rezumat1 are written to both
 * connections; the other sections go only to _con2. For each op1, testOp1 must run before
 * insertOp1Con2, because the lookup result is left in _cuiPGasit for the insert to read and clear.
 * validariFinaleCon2 then counts the stored op1 rows whose lookup found nothing.
 */
package dravivex.v5;

import dec.DECDbAccessRoot;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Scrierea declaratiei in baza de date 1 (_con) si in baza de date 2 (_con2): un tabel pe
 * sectiune (schema.sql), cu textul fiecarui atribut citit si dec_id.
 */
public class DbAccessImpl extends DECDbAccessRoot {
	// rezultatul testOp1 pentru op1 curent: 1 cuiP gasit, 0 negasit, null netestat
	private Integer _cuiPGasit = null;

	public void insertDeclaratie394(Declaratie394 declaratie) {
		insert(_con, "declaratie394", atribute(declaratie));
	}

	public void insertDeclaratie394Con2(Declaratie394 declaratie) {
		insert(_con2, "declaratie394", atribute(declaratie));
	}

	public void insertRezumat1(Rezumat1 rezumat1) {
		insert(_con, "rezumat1", atribute(rezumat1));
	}

	public void insertRezumat1Con2(Rezumat1 rezumat1) {
		insert(_con2, "rezumat1", atribute(rezumat1));
	}

	public void insertDetaliuCon2(Detaliu detaliu) {
		insert(_con2, "detaliu", atribute(detaliu));
	}

	public void insertRezumat2Con2(Rezumat2 rezumat2) {
		insert(_con2, "rezumat2", atribute(rezumat2));
	}

	public void insertSerieFacturiCon2(SerieFacturi serieFacturi) {
		insert(_con2, "serieFacturi", atribute(serieFacturi));
	}

	public void insertListaCon2(Lista lista) {
		insert(_con2, "lista", atribute(lista));
	}

	public void insertFacturiCon2(Facturi facturi) {
		insert(_con2, "facturi", atribute(facturi));
	}

	// cauta cuiP-ul partenerului in contribuabili din baza de date 1
	public void testOp1(Op1 op1) {
		// COUNT(*) always returns exactly one row, so the result of rs.next() needs no check.
		try (PreparedStatement st = _con.prepareStatement("SELECT COUNT(*) FROM contribuabili WHERE cui = ?")) {
			st.setString(1, op1._cuiP);
			try (ResultSet rs = st.executeQuery()) {
				rs.next();
				// Any number of matches counts as found, so duplicate cui rows in contribuabili
				// still give 1.
				_cuiPGasit = rs.getInt(1) > 0 ? 1 : 0;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public void insertOp1Con2(Op1 op1) {
		Map<String, Object> coloane = atribute(op1);
		// The value is null when testOp1 was not called for this op1; clearing it right after
		// keeps one row's result from being written for the next op1.
		coloane.put("cuiP_gasit", _cuiPGasit);
		_cuiPGasit = null;
		insert(_con2, "op1", coloane);
	}

	public void insertOp11Con2(Op11 op11) {
		insert(_con2, "op11", atribute(op11));
	}

	public void insertOp2Con2(Op2 op2) {
		insert(_con2, "op2", atribute(op2));
	}

	// numarul randurilor op1 ale declaratiei al caror partener nu a fost gasit
	public void validariFinaleCon2() {
		// Both placeholders take the same _decId; op1 rows with a null cuiP_gasit are not counted,
		// because SQL's null = 0 is not true.
		update(_con2, "UPDATE declaratie394 SET parteneri_negasiti = (SELECT COUNT(*) FROM op1 WHERE dec_id = ? AND cuiP_gasit = 0) WHERE dec_id = ?",
				_decId, _decId);
	}

	// dec_id si textul fiecarui atribut (campurile String ale obiectului, fara "_"); pentru tablourile
	// _valori, coloanele se numesc atribut + tip, ca atributele citite
	private Map<String, Object> atribute(DataObjectRoot obiect) {
		Map<String, Object> coloane = new LinkedHashMap<>();
		coloane.put("dec_id", _decId);
		try {
			// getDeclaredFields returns only the object's own class fields, so DataObjectRoot's
			// fields never become columns; keys and values come from the same LinkedHashMap, so
			// they stay aligned whatever order the fields arrive in.
			for (Field camp : obiect.getClass().getDeclaredFields()) {
				// Only instance String fields are taken, and substring(1) drops the leading
				// underscore, so _cuiP becomes column cuiP; the _f and _ok fields are not String
				// and are skipped.
				if (camp.getType() == String.class && !Modifier.isStatic(camp.getModifiers()))
					coloane.put(camp.getName().substring(1), camp.get(obiect));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		if (obiect instanceof Rezumat1)
			valori(coloane, Rezumat1.ATRIBUTE, obiect._params._listaTipOp1, ((Rezumat1) obiect)._valori);
		if (obiect instanceof Rezumat2)
			valori(coloane, Rezumat2.ATRIBUTE, Rezumat2.TIPURI, ((Rezumat2) obiect)._valori);
		if (obiect instanceof Detaliu)
			valori(coloane, Detaliu.ATRIBUTE, new String[] { "" }, new String[][] { ((Detaliu) obiect)._valori });
		return coloane;
	}

	private static void valori(Map<String, Object> coloane, String[] atribute, String[] tipuri, String[][] valori) {
		for (int i = 0; i < tipuri.length; i++)
			for (int k = 0; k < atribute.length; k++)
				coloane.put(atribute[k] + tipuri[i], valori[i][k]);
	}

	private static void insert(Connection con, String tabel, Map<String, Object> coloane) {
		List<String> semne = new ArrayList<>();
		for (int i = 0; i < coloane.size(); i++)
			semne.add("?");
		// Table and column names are joined into the SQL text, while every value is bound as a
		// parameter; with three columns for op2 the text is "INSERT INTO op2 (dec_id, tip_op2,
		// luna) VALUES (?, ?, ?)".
		update(con, "INSERT INTO " + tabel + " (" + String.join(", ", coloane.keySet()) + ") VALUES (" + String.join(", ", semne) + ")",
				coloane.values().toArray());
	}

	private static void update(Connection con, String sql, Object... valori) {
		try (PreparedStatement st = con.prepareStatement(sql)) {
			for (int i = 0; i < valori.length; i++)
				st.setObject(i + 1, valori[i]);
			st.executeUpdate();
		} catch (SQLException e) {
			// A failed statement is rethrown unchecked, so a database error stops the whole run
			// instead of being skipped.
			throw new IllegalStateException(e);
		}
	}
}
