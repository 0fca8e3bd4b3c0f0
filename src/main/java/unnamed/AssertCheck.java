package unnamed;

/**
 * The application module's logger and its assertion checks. Each check returns its condition, so
 * it is called inside an assert and costs nothing when assertions are off.
 */
public final class AssertCheck {
    public static final StreamWorker LOGGER = StreamWorker.get("app");

    /**
     * The localization scope of the application's task and message texts.
     */
    public static final String LOCALIZATION_SCOPE = "app";

    private AssertCheck() {
    }

    public static boolean check(boolean condition) {
        return condition;
    }

    public static boolean require(boolean condition) {
        return check(condition);
    }

    public static boolean isTrue(boolean condition) {
        return check(condition);
    }
}
