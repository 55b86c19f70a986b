/*
 * Stand-in for the host framework's DECDbAccessRoot (package dec), which cannot be had: holds the
 * JDBC connections to database 1 (_con) and database 2 (_con2). Their URLs are the system
 * properties db.url and db2.url; the defaults are in-memory H2 databases built from schema.sql.
 */
package dec;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public abstract class DECDbAccessRoot {
	static final String DB_URL = "jdbc:h2:mem:db1;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
	static final String DB2_URL = "jdbc:h2:mem:db2;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

	protected Connection _con;
	protected Connection _con2;
	// identificatorul declaratiei, pus pe fiecare rand scris in baza de date 2
	protected int _decId;

	// deschisa de gazda inainte de un document, cand se scrie in baze
	void connectDB1() {
		_con = connect(System.getProperty("db.url", DB_URL));
	}

	public void connectDB2(int decId, int option) {
		_decId = decId;
		_con2 = connect(System.getProperty("db2.url", DB2_URL));
	}

	public void endDeclaratie(int decId) {
		try {
			for (Connection con : new Connection[] {_con, _con2}) {
				if (con != null) {
					con.commit();
					con.close();
				}
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Connection connect(String url) {
		try {
			Connection con = DriverManager.getConnection(url);
			con.setAutoCommit(false);
			return con;
		} catch (SQLException e) {
			throw new IllegalStateException("nu se poate deschide baza de date " + url, e);
		}
	}
}
