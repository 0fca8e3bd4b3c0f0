package unnamed;

/**
 * Checks of the model code, meant to be called inside assert.
 */
public final class Invariants {
    private Invariants() {
    }

    /**
     * Returns the condition, so a false one fails the enclosing assert.
     */
    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean assertTrue(final boolean condition) {
        return condition;
    }

    public static boolean holds(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static boolean checkArgument(final boolean condition) {
        return condition;
    }

    public static boolean checkState(final boolean condition) {
        return condition;
    }

    public static boolean checkCondition(final boolean condition) {
        return condition;
    }

    public static boolean checkInvariant(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean checkWithMessage(final boolean condition, final String message) {
        return AssertUtil.checkWithMessage(condition, message);
    }
}
