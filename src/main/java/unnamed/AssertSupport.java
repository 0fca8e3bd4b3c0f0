package unnamed;

/**
 * Conditions for {@code assert AssertSupport.check(condition)}: each gives the condition back, so
 * a false one fails the assertion when assertions are on; see {@link Assertions}.
 */
public final class AssertSupport {
    private AssertSupport() {
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean holds(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean isTrue(final boolean condition) {
        return Assertions.check(condition);
    }

    /**
     * Logs the report and lets the assertion pass: the report tells what went wrong without
     * stopping the run.
     */
    public static boolean report(final String report) {
        Assertions.LOG.warn(report);
        return true;
    }
}
