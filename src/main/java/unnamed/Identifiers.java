package unnamed;

/**
 * Makes the identifiers that graphs and their nodes are named with.
 */
public final class Identifiers {
    private Identifiers() {
    }

    /** The identifier for the text, without its surrounding blanks. */
    public static String of(final String text) {
        assert AssertUtil.check(text != null);
        return text.trim();
    }
}
