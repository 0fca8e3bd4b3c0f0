package unnamed;

/**
 * Whether the features still in the works are offered; set once at start from the kind of build.
 */
public final class ExperimentalFeatures {
    private static volatile boolean enabled;

    private ExperimentalFeatures() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
