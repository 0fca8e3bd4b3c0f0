package unnamed;

/**
 * The checks a create method asserts on the model object it has just built (as
 * {@link AssertUtil}'s do): each passes the condition through, so that {@code assert} reports it.
 */
public final class ModelChecks {

    private ModelChecks() {
    }

    /** Whether the object's state is consistent (the condition given). */
    public static boolean isConsistent(final boolean condition) {
        return AssertUtil.isConsistent(condition);
    }
}
