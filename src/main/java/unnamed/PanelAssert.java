package unnamed;

/**
 * Assertion helper of the panels' factories.
 */
public final class PanelAssert {
    private PanelAssert() {
    }

    /**
     * Gives back the condition, for use as {@code assert PanelAssert.check(condition)}: a false one
     * fails the assertion when assertions are on.
     */
    public static boolean check(final boolean condition) {
        return condition;
    }
}
