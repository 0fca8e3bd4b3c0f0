package unnamed;

/**
 * The context of the user interface: the texts it shows in the user's language.
 */
public class UiContext {
    protected UiContext() {
    }

    /**
     * The text of the localization key in the user's language.
     */
    public static String translate(final String key) {
        return Strings.translate(key);
    }
}
