package unnamed;

/**
 * The application's user-visible labels, each looked up by its key in {@link Strings} (a key
 * with no text stands for itself).
 */
public final class AppStrings {
    private static final AppStrings INSTANCE = new AppStrings();

    public static AppStrings getInstance() {
        return INSTANCE;
    }

    private AppStrings() {
    }

    /** The label of the step that creates a clip in a launcher slot. */
    public String getCreateClipLabel() {
        return Strings.get("Create Clip");
    }
}
