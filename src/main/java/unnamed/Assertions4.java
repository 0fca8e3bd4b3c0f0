package unnamed;

/**
 * Checks of the text and drop code, meant to be called inside assert.
 */
public final class Assertions4 {
    /** Where exceptions caught by the checked code are reported: the assert log. */
    public static final Asserts.Log reporter = Asserts.reporter;

    private Assertions4() {
    }

    /**
     * Returns the condition, so a false one fails the enclosing assert.
     */
    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return check(condition);
    }
}
