package unnamed;

/**
 * The defaults that objects without a setting of their own take from the application.
 */
public final class DI {
    private static AbstractSelectionBehavior defaultSelectionBehavior;

    private DI() {
    }

    public static AbstractSelectionBehavior getDefaultSelectionBehavior() {
        return defaultSelectionBehavior;
    }

    public static void setDefaultSelectionBehavior(final AbstractSelectionBehavior behavior) {
        defaultSelectionBehavior = behavior;
    }
}
