package unnamed;

/**
 * Checks of a method's preconditions, used inside assert statements: a failed check is reported
 * (with the caller's stack) and its result returned, so the assert fails only where it should and
 * nothing runs when assertions are off.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean check(final boolean condition) {
        return check(condition, "Precondition failed");
    }

    /**
     * Like {@link #check(boolean)}, with the message that a failure is reported with.
     */
    public static boolean check(final boolean condition, final String message) {
        if (!condition)
            Asserts.log.report(new AssertionError(message));

        return condition;
    }

    public static boolean verify(final boolean condition) {
        return check(condition, "Verification failed");
    }
}
