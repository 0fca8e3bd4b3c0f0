package unnamed;

/**
 * Checks of the controls code, meant to be called inside assert.
 */
public final class ControlChecks {
    private ControlChecks() {
    }

    /**
     * Returns the condition, so a false one fails the enclosing assert.
     */
    public static boolean verify(final boolean condition) {
        return condition;
    }
}
