package unnamed;

/**
 * Four-character type codes, as the engine names component types: the four characters packed
 * into one int, the first in the highest byte.
 */
public final class FourCharCode {
	private FourCharCode() {
	}

	public static int fromChars(final char a, final char b, final char c, final char d) {
		return ((a & 0xFF) << 24) | ((b & 0xFF) << 16) | ((c & 0xFF) << 8) | (d & 0xFF);
	}
}
