package unnamed;

/**
 * Checks meant to be called inside assert; each returns its condition, so a false one fails the
 * enclosing assert. The names say what is checked: an argument, a state after creation or
 * initialization, or any condition.
 */
public final class AssertionChecks {
    private AssertionChecks() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return check(condition);
    }

    public static boolean holds(final boolean condition) {
        return check(condition);
    }

    public static boolean verifyArgument(final boolean condition) {
        return check(condition);
    }

    public static boolean verifyCreated(final boolean condition) {
        return check(condition);
    }

    public static boolean verifyInitialized(final boolean condition) {
        return check(condition);
    }
}
