/*
 * Shared test helpers. The example is read once, and exemplu derives variants of it by text
 * substitution. rulare runs dec.Host on documents through temporary files and captures what it
 * prints, and coduri pulls the error codes back out of that text. coduriDocument chains the last
 * two for one document with no options.
 */
package dravivex.v5;

import static org.junit.jupiter.api.Assertions.assertTrue;

import dec.Host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Ruleaza gazda (dec.Host) pe documente XML date ca text, ca la pornirea din README.
 */
final class Gazda {
	/**
	 * Read at class load from a path relative to the working directory. An IOException there
	 * becomes an UncheckedIOException, and the class then fails to initialize.
	 */
	static final String EXEMPLU = citeste(Path.of("examples/d394.xml"));

	/**
	 * Matches the error lines Host prints as two spaces, the code and a space. Only codes starting
	 * with R, or exactly ATR or XML, are collected.
	 */
	private static final Pattern EROARE = Pattern.compile("^  (R\\S+|ATR|XML) ", Pattern.MULTILINE);

	// exemplul cu fiecare text vechi inlocuit cu cel nou (perechi vechi, nou)
	static String exemplu(String... perechi) {
		String xml = EXEMPLU;
		// Pairs are applied in order, each to the result of the previous one, and replace changes
		// every occurrence. The assertion fails when the old text is absent, and an odd number of
		// arguments fails at perechi[i + 1].
		for (int i = 0; i < perechi.length; i += 2) {
			assertTrue(xml.contains(perechi[i]), perechi[i]);
			xml = xml.replace(perechi[i], perechi[i + 1]);
		}
		return xml;
	}

	// iesirea gazdei pentru optiunile si documentele date
	static String rulare(List<String> optiuni, String... documente) {
		List<String> args = new ArrayList<>(optiuni);
		try {
			for (String xml : documente) {
				Path fisier = Files.createTempFile("d394", ".xml");
				fisier.toFile().deleteOnExit();
				Files.writeString(fisier, xml);
				args.add(fisier.toString());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		ByteArrayOutputStream iesire = new ByteArrayOutputStream();
		Host.run(args.toArray(new String[0]), new PrintStream(iesire, true, StandardCharsets.UTF_8));
		return iesire.toString(StandardCharsets.UTF_8);
	}

	// codurile erorilor raportate, in ordine
	static List<String> coduri(String iesire) {
		List<String> coduri = new ArrayList<>();
		Matcher m = EROARE.matcher(iesire);
		while (m.find())
			coduri.add(m.group(1));
		return coduri;
	}

	static List<String> coduriDocument(String xml) {
		return coduri(rulare(List.of(), xml));
	}

	static List<String> lista(String... coduri) {
		return Arrays.asList(coduri);
	}

	private static String citeste(Path fisier) {
		try {
			return Files.readString(fisier);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
