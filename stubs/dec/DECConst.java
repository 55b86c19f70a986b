/*
 * Stand-in for the host framework's DECConst (package dec), which cannot be had: only the limits
 * that the validator uses.
 */
package dec;

public class DECConst {
	public static final long M_LONG_15 = -999999999999999L;
	public static final long LONG_15 = 999999999999999L;
	public static final long LONG_0 = 0L;
	public static final long LONG_13 = 9999999999999L;
}
