/*
 * Static checks meant to be written inside assert statements. Nearly every method returns its
 * boolean argument unchanged, so a false condition fails the enclosing assert only while
 * assertions are enabled, and the call is not evaluated at all when they are off. checkNotNull
 * instead tests its argument for null. The two-argument assertTrue also warns on the log. The
 * class cannot be instantiated and also holds three string constants.
 */
package unnamed;

public final class Assertions3 {
    /**
     * Looked up once under the name "application"; only the two-argument assertTrue writes to it.
     */
    private static final StreamWorker LOG = StreamWorker.get("application");

    /** The kinds named formatters are of: a thing of no particular kind, a project, a file. */
    public static final String DEFAULT_KIND = "default";
    public static final String projectKind = "project";
    public static final String ENABLED = "enabled";

    /**
     * Private, so the class is used only through its static methods.
     */
    private Assertions3() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    /**
     * Returns false for null, so assert Assertions3.checkNotNull(x) fails on a missing value.
     */
    public static boolean checkNotNull(final Object value) {
        return value != null;
    }

    public static boolean assertTrue(final boolean condition) {
        return condition;
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }

    public static boolean assertValid(final boolean condition) {
        return condition;
    }

    public static boolean invariant(final boolean condition) {
        return condition;
    }

    public static boolean checkArgument(final boolean condition) {
        return condition;
    }

    public static boolean checkState(final boolean condition) {
        return condition;
    }

    public static boolean precondition(final boolean condition) {
        return condition;
    }

    public static boolean require(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static boolean checkConsistent(final boolean condition) {
        return condition;
    }

    public static boolean expect(final boolean condition) {
        return condition;
    }

    public static boolean strictCheck(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean assertTrue(final boolean condition, final String message) {
        // Only a failed condition is logged; false is still returned, so the assert fails after
        // the warning is written.
        if (!condition) {
            LOG.warn(message);
        }
        return condition;
    }

    public static boolean checkUnique(final boolean condition) {
        return condition;
    }
}
