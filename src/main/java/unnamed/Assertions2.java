package unnamed;

/**
 * Checks meant to be called inside assert: each gives the condition back, so a false one fails the
 * enclosing assert when assertions are on.
 */
public final class Assertions2 {
    private Assertions2() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    /** Whether the name (one a create method has just set) is there and not empty. */
    public static boolean check(final String name) {
        return AssertUtil.checkName(name);
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }

    public static boolean assertTrue(final boolean condition) {
        return condition;
    }

    /** Whether the node (one a create method has just finished) is there and in a valid state. */
    public static boolean isValidState(final com.drarovan.ramona.core.ModelObject node) {
        return node != null && node.isValidState();
    }
}
