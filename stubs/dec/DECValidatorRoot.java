/*
 * Stand-in for the host framework's DECValidatorRoot (package dec), which cannot be had. It reads
 * one document with SAX, checks each element against the tag table and the precedence table given
 * to init, hands the elements to validareStartTag / validareEndTag, reads and checks the current
 * element's attributes for the data objects and keeps the errors for the host.
 */
package dec;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class DECValidatorRoot {
	private static final String CUI_KEY = "753217532";
	private static final String NIF_KEY = "279146358279";

	private DECTag[] _tags;
	private final Set<Long> _precedence = new HashSet<>();
	private String _namespace;

	// starea pusa de gazda inainte de fiecare document
	Object _params;
	public int _extractValuesFlag;
	protected boolean _writeDB;
	protected Info _info;
	protected int _option;

	// rezultatul ultimei citiri de atribut
	public boolean _attributeOK;
	public long _integerValue;

	private final List<String[]> _errors = new ArrayList<>();
	// atributele elementului curent si cele deschise pentru citire
	private Map<String, String> _elementAttributes = Map.of();
	private Map<String, String> _attributes = Map.of();

	public abstract void initializareDocument();

	public abstract void finalizareDocument(Info info);

	public abstract int validareStartTag(int iTag);

	public abstract int validareEndTag(int iTag);

	protected abstract DECDbAccessRoot getDbAccess();

	protected abstract void endDeclaratie(int idDeclaratie);

	protected void init(DECTag[] tags, long[] precedence, String namespace) {
		_tags = tags;
		for (long row : precedence)
			_precedence.add(row);
		_namespace = namespace;
	}

	// evenimentul: id * 2 la inceputul unui tag, id * 2 + 1 la sfarsit; -1 inaintea radacinii
	private static long row(int event, int previous) {
		return ((long) event << 32) | (previous & 0xffffffffL);
	}

	public static long start(int a) {
		return row(2 * a, -1);
	}

	public static long startStart(int a, int b) {
		return row(2 * a, 2 * b);
	}

	public static long startEnd(int a, int b) {
		return row(2 * a, 2 * b + 1);
	}

	public static long endEnd(int a, int b) {
		return row(2 * a + 1, 2 * b + 1);
	}

	public static long endStart(int a, int b) {
		return row(2 * a + 1, 2 * b);
	}

	public Object getParams() {
		return _params;
	}

	/**
	 * Valideaza un document si intoarce erorile gasite, fiecare ca {cod, text}.
	 */
	public List<String[]> validareDocument(File file, Info info) {
		_errors.clear();
		_info = info;
		if (_writeDB)
			getDbAccess().connectDB1();
		initializareDocument();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(file, new Handler());
		} catch (Stop e) {
			// citirea s-a oprit, eroarea (daca este) a fost deja retinuta
		} catch (SAXException e) {
			addError(0, "XML", "", "documentul nu este XML corect: " + e.getMessage());
		} catch (IOException | ParserConfigurationException e) {
			addError(0, "XML", "", "documentul nu poate fi citit: " + e.getMessage());
		}
		finalizareDocument(info);
		if (_writeDB)
			endDeclaratie(info._decId);
		return new ArrayList<>(_errors);
	}

	private static class Stop extends SAXException {
	}

	private class Handler extends DefaultHandler {
		private int _previous = -1;
		// numarul aparitiilor fiecarui tag in cadrul fiecarui element deschis
		private final Deque<int[]> _counts = new ArrayDeque<>();

		@Override
		public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
			DECTag tag = tag(localName);
			if (_counts.isEmpty() && !_namespace.equals(uri))
				fatal("elementul radacina " + localName + " trebuie sa aiba namespace-ul " + _namespace);
			follow(2 * tag._id, "elementul " + localName + " nu poate aparea in aceasta pozitie");
			if (!_counts.isEmpty() && tag._max != -1 && ++_counts.peek()[tag._id] > Math.abs(tag._max))
				fatal("elementul " + localName + " apare de mai mult de " + Math.abs(tag._max) + " ori");
			_counts.push(new int[_tags.length]);
			_elementAttributes = new HashMap<>();
			for (int i = 0; i < atts.getLength(); i++)
				_elementAttributes.put(atts.getLocalName(i), atts.getValue(i));
			if (validareStartTag(tag._id) != 0 || (_counts.size() == 1 && _extractValuesFlag == 2))
				throw new Stop();
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			DECTag tag = tag(localName);
			follow(2 * tag._id + 1, "elementul " + localName + " nu se poate inchide in aceasta pozitie");
			_counts.pop();
			if (validareEndTag(tag._id) != 0)
				throw new Stop();
		}

		private DECTag tag(String name) throws Stop {
			for (DECTag tag : _tags)
				if (tag._name.equals(name))
					return tag;
			throw fatal("elementul " + name + " nu este definit");
		}

		private void follow(int event, String message) throws Stop {
			if (!_precedence.contains(row(event, _previous)))
				fatal(message);
			_previous = event;
		}

		private Stop fatal(String message) throws Stop {
			addError(0, "XML", "", message);
			throw new Stop();
		}
	}

	// deschide si inchide citirea atributelor elementului curent
	public void openAttributes() {
		_attributes = _elementAttributes;
	}

	public void closeAttributes() {
		_attributes = Map.of();
	}

	/**
	 * Citeste atributul name al elementului curent: type 1 numar intreg, 4 text; maxLen 0 fara
	 * verificarea lungimii; required 1 obligatoriu. Intoarce textul, null daca lipseste.
	 */
	public String nextAttribute(String name, int maxLen, int type, int required) {
		String value = _attributes.get(name);
		_attributeOK = false;
		_integerValue = 0;
		if (value == null) {
			if (required == 1)
				addError(1, "ATR", "", fillParams("atributul @0@ este obligatoriu", new Object[] {name}));
			return null;
		}
		if (maxLen > 0 && value.length() > maxLen)
			return invalid(name, value, "depaseste lungimea maxima " + maxLen);
		if (type == 1) {
			try {
				_integerValue = Long.parseLong(value);
			} catch (NumberFormatException e) {
				return invalid(name, value, "nu este numar intreg");
			}
		}
		_attributeOK = true;
		return value;
	}

	public String nextAttributeInInterval(long min, long max, String name, int maxLen, int type, int required) {
		String value = nextAttribute(name, maxLen, type, required);
		if (_attributeOK && (_integerValue < min || _integerValue > max))
			return invalid(name, value, "nu este in intervalul [" + min + ", " + max + "]");
		return value;
	}

	public String nextAttributeInList(String[] list, String name, int maxLen, int type, int required) {
		String value = nextAttribute(name, maxLen, type, required);
		if (_attributeOK && !Arrays.asList(list).contains(value))
			return invalid(name, value, "nu este o valoare admisa");
		return value;
	}

	public String nextAttributeAsCui(String name, int required) {
		String value = nextAttribute(name, 0, 4, required);
		if (_attributeOK && checkCUI(value) < 0)
			return invalid(name, value, "nu este un CUI valid");
		return value;
	}

	public String nextAttributeAsCif(String name, int required) {
		String value = nextAttribute(name, 0, 4, required);
		if (_attributeOK && checkCUI(value) < 0 && checkNIF(value) < 0)
			return invalid(name, value, "nu este un CIF valid");
		return value;
	}

	private String invalid(String name, String value, String why) {
		_attributeOK = false;
		addError(1, "ATR", "", fillParams("atributul @0@ (@1@) " + why, new Object[] {name, value}));
		return value;
	}

	// 0 pentru un CUI cu cifra de control corecta, -1 altfel
	public int checkCUI(String cui) {
		if (cui == null || !cui.matches("[0-9]{2,10}"))
			return -1;
		String digits = "0".repeat(10 - cui.length()) + cui.substring(0, cui.length() - 1);
		return weightedSum(digits, CUI_KEY) * 10 % 11 % 10 == cui.charAt(cui.length() - 1) - '0' ? 0 : -1;
	}

	// 0 pentru un CNP/NIF de 13 cifre cu cifra de control corecta, -1 altfel
	public int checkNIF(String nif) {
		if (nif == null || !nif.matches("[0-9]{13}"))
			return -1;
		int control = weightedSum(nif, NIF_KEY) % 11;
		return (control == 10 ? 1 : control) == nif.charAt(12) - '0' ? 0 : -1;
	}

	private static int weightedSum(String digits, String key) {
		int sum = 0;
		for (int i = 0; i < key.length(); i++)
			sum += (digits.charAt(i) - '0') * (key.charAt(i) - '0');
		return sum;
	}

	public void addError(int level, String code, String shortText, String text) {
		_errors.add(new String[] {code, text});
	}

	public void addError(int level, String code, String shortText, String text, int updateParams) {
		addError(level, code, shortText, text);
	}

	public String fillParams(String text, Object[] params) {
		for (int i = 0; i < params.length; i++)
			text = text.replace("@" + i + "@", params[i] == null ? "" : params[i].toString());
		return text;
	}

	protected String adjustString(String s) {
		return s == null ? "" : s.trim();
	}
}
