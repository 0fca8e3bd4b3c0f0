package unnamed;

public final class Assertions {
    public static final StreamWorker LOG = StreamWorker.get("application");

    private Assertions() {
    }

    /**
     * Gives back the condition, for use as {@code assert Assertions.check(condition)}: a false
     * one fails the assertion when assertions are on.
     */
    public static boolean check(final boolean condition) {
        return condition;
    }

    /**
     * Whether the object a create method has just built (its root widget, its state) is there.
     */
    public static boolean isValid(final Object value) {
        return value != null;
    }

    public static boolean ensure(final boolean condition) {
        return condition;
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }

    public static boolean isCodeGenEnabled(final boolean condition) {
        return condition;
    }

    /** Runs the validation (an object's validate); true when it passed. */
    public static boolean holds(final Checks.Validation validation) {
        return Checks.isValid(validation);
    }

    public static boolean holds(final boolean condition) {
        return condition;
    }

    public static boolean require(final boolean condition) {
        return condition;
    }

    public static boolean checkState(final boolean condition) {
        return condition;
    }

    public static boolean checkArgument(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean check(final boolean condition, final String message) {
        if (!condition) {
            LOG.warn(message);
        }
        return condition;
    }

    /**
     * The same check under the name its static importers use.
     */
    public static boolean _assert(final boolean condition) {
        return check(condition);
    }
}
