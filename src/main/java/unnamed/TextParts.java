package unnamed;

/**
 * A text made of two parts, a name and a detail, joined by '|'. A text without the separator is
 * all name and has an empty detail.
 */
public final class TextParts {
    public static final char SEPARATOR = '|';

    private TextParts() {
    }

    public static String first(final String text) {
        final int at = text.indexOf(SEPARATOR);
        return at < 0 ? text : text.substring(0, at);
    }

    public static String second(final String text) {
        final int at = text.indexOf(SEPARATOR);
        return at < 0 ? "" : text.substring(at + 1);
    }
}
