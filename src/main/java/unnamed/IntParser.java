package unnamed;

/**
 * Number formatting and parsing helpers.
 */
public final class IntParser {

    private IntParser() {
    }

    /**
     * The value in the given radix, padded with leading zeros to at least width digits.
     */
    public static String format(final int width, final int value, final int radix) {
        final StringBuilder digits = new StringBuilder(Integer.toString(value, radix));
        while (digits.length() < width) {
            digits.insert(0, '0');
        }
        return digits.toString();
    }
}
