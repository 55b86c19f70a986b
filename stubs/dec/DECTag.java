/*
 * Stand-in for the host framework's DECTag (package dec), which cannot be had: one row of the tag
 * table that a validator hands to DECValidatorRoot.init. The stand-in checks the name, id and
 * maximum; min and the last flag are taken and not used.
 */
package dec;

public class DECTag {
	final String _name;
	final int _id;
	// -1: fara limita; altfel cel mult |max| aparitii in cadrul unei aparitii a parintelui
	final int _max;

	public DECTag(String name, int id, int min, int max, boolean hasChildren) {
		_name = name;
		_id = id;
		_max = max;
	}
}
