package unnamed;

/**
 * The context of the user interface: the texts it shows in the user's language and the event it
 * handles now.
 */
public class UiContext {
    private static final UiContext current = new UiContext();

    /** The event the user interface is handling now; null between events. */
    private DisplayTask currentEvent;

    protected UiContext() {
    }

    /** The context of the running user interface. */
    public static UiContext get() {
        return current;
    }

    public DisplayTask getCurrentEvent() {
        return currentEvent;
    }

    public void setCurrentEvent(final DisplayTask currentEvent) {
        this.currentEvent = currentEvent;
    }

    /**
     * The text of the localization key in the user's language.
     */
    public static String translate(final String key) {
        return Strings.translate(key);
    }
}
