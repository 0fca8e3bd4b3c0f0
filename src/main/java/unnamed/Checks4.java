package unnamed;

/**
 * Checks meant to be called inside assert.
 */
public final class Checks4 {
    private Checks4() {
    }

    /** Returns the condition, so a false one fails the enclosing assert. */
    public static boolean check(final boolean condition) {
        return condition;
    }
}
