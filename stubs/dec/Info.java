/*
 * Stand-in for the host framework's Info (package dec), which cannot be had: the summary of one
 * declaration that the host keeps and prints.
 */
package dec;

import java.util.LinkedHashMap;
import java.util.Map;

public class Info {
	public String _tipPerioada;
	public String _luna;
	public String _perioada;
	public String _an;
	public String _cif;
	public String _denumire;
	public String _adresa;
	public String _telefon;
	public String _fax;
	public String _mail;
	public String _sumaControl;
	public int _decId;
	// valorile suplimentare, in ordinea in care au fost puse
	final Map<String, String> _values = new LinkedHashMap<>();

	public void setValue(String name, String value) {
		_values.put(name, value);
	}
}
