/*
 * Stand-in for the host program that loads the validator, which cannot be had. Start:
 * [-e] [-db] file... ; -e reads only the period (luna, an), -db writes each declaration to
 * databases 1 and 2. Prints, per file, the errors (code and text) or that there are none, then the
 * summary fields that were filled.
 */
package dec;

import dravivex.Parameters;
import dravivex.v5.ValidatorImpl;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Host {
	public static void main(String[] args) {
		run(args, System.out);
	}

	public static void run(String[] args, PrintStream out) {
		boolean extract = false;
		boolean writeDB = false;
		List<String> files = new ArrayList<>();
		for (String arg : args) {
			if (arg.equals("-e"))
				extract = true;
			else if (arg.equals("-db"))
				writeDB = true;
			else
				files.add(arg);
		}
		if (files.isEmpty()) {
			out.println("utilizare: [-e] [-db] fisier...");
			return;
		}
		DECValidatorRoot validator = new ValidatorImpl();
		validator._params = new Parameters();
		validator._writeDB = writeDB;
		for (int i = 0; i < files.size(); i++) {
			Info info = new Info();
			info._decId = i + 1;
			validator._extractValuesFlag = extract ? 1 : 0;
			List<String[]> errors = validator.validareDocument(new File(files.get(i)), info);
			out.println(files.get(i) + ":");
			if (errors.isEmpty())
				out.println("  nu sunt erori");
			for (String[] error : errors)
				out.println("  " + error[0] + " " + error[1]);
			print(out, "tipPerioada", info._tipPerioada);
			print(out, "luna", info._luna);
			print(out, "perioada", info._perioada);
			print(out, "an", info._an);
			print(out, "cif", info._cif);
			print(out, "denumire", info._denumire);
			print(out, "adresa", info._adresa);
			print(out, "telefon", info._telefon);
			print(out, "fax", info._fax);
			print(out, "mail", info._mail);
			print(out, "sumaControl", info._sumaControl);
			for (Map.Entry<String, String> value : info._values.entrySet())
				print(out, value.getKey(), value.getValue());
		}
	}

	private static void print(PrintStream out, String name, String value) {
		if (value != null && !value.isEmpty())
			out.println("  " + name + " = " + value);
	}
}
