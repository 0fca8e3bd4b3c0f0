package unnamed;

/**
 * Conditions for {@code assert DebugAssert.check(condition)}; see {@link Assertions}.
 */
public final class DebugAssert {
    private DebugAssert() {
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean ensure(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean verify(final boolean condition) {
        return Assertions.check(condition);
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean checkWithMessage(final boolean condition, final String message) {
        return Assertions.check(condition, message);
    }

    /**
     * For a place that must not be reached: logs the message and fails the assertion.
     */
    public static boolean fail(final String message) {
        return Assertions.check(false, message);
    }
}
