/*
 * Holds the lists of allowed values that the validator checks attributes against; the CAEN codes
 * are read from a classpath resource each time an instance is built, and the other lists are fixed
 * arrays.
 */
package dravivex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Listele de valori admise, date validatorului de catre gazda.
 */
public class Parameters {
	public String[] _listaTipD394 = { "L", "T", "S", "A" };
	// codurile claselor CAEN Rev. 2, din fisierul caen.txt
	public String[] _coduriCaen = citesteCoduri("/caen.txt");
	// codurile CAEN admise in sectiunea lista
	public String[] _listaCaen = { "1071", "4520", "4730", "47761", "47762", "4932", "4939", "5510", "5520", "5530",
			"5590", "5610", "5621", "5629", "5630", "9313", "9602", "9603", "9604" };
	/**
	 * Same as _coteTVA but without "0"; Rezumat2 checks its cota against this list, while Op1 uses
	 * _coteTVA.
	 */
	public String[] _coteTVA2 = { "24", "21", "20", "19", "11", "9", "5" };
	public String[] _coteTVA = { "24", "21", "20", "19", "11", "9", "5", "0" };
	/**
	 * Positions matter: Op1 and Rezumat1 index their per-type totals by a tip's place in this
	 * list, so reordering it changes which facturiT, bazaT and tvaT columns the totals land in.
	 */
	public String[] _listaTipOp1 = { "L", "T", "LS", "A", "AI", "AS", "V", "C", "N" };

	private static String[] citesteCoduri(String resursa) {
		try (BufferedReader in = new BufferedReader(
				new InputStreamReader(Parameters.class.getResourceAsStream(resursa), StandardCharsets.UTF_8))) {
			// Trimming and dropping blank lines means a trailing newline or indented line never
			// yields an empty or padded code.
			return in.lines().map(String::trim).filter(s -> !s.isEmpty()).toArray(String[]::new);
		} catch (IOException e) {
			// The checked IOException is wrapped because this method runs from a field
			// initializer, which cannot throw checked exceptions through the implicit constructor.
			throw new UncheckedIOException(e);
		}
	}
}
