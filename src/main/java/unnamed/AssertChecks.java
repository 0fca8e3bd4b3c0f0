package unnamed;

/**
 * Checks meant to be called inside assert: each gives the condition back, so a false one fails the
 * enclosing assert when assertions are on.
 */
public final class AssertChecks {
    private AssertChecks() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }
}
