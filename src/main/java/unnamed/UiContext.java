package unnamed;

/**
 * The context of the user interface: the texts it shows in the user's language and the event it
 * handles now.
 */
public class UiContext {
    private static final UiContext current = new UiContext();

    /** The event the user interface is handling now; null between events. */
    private DisplayTask currentEvent;

    /** The actions of the user interface, each under its name. */
    private final UiActions actions = new UiActions();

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

    /** The theme the user interface is drawn with: the application's. */
    public com.drarovan.flt.widget.theme.Theme theme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** What opens the web pages the user interface links to in the system's browser: the application. */
    public static com.drarovan.flt.app.Application getLinkHandler() {
        return com.drarovan.flt.app.Application.getInstance();
    }

    /** The fonts of the theme, each under its name. */
    public UiFonts fonts() {
        return new UiFonts(theme().getFonts());
    }

    /** The fonts of the theme, under the name the widgets read them by: {@link #fonts()}. */
    public UiFonts getFonts() {
        return fonts();
    }

    /** The backgrounds of the theme's panels, each under its name. */
    public UiBackgrounds backgrounds() {
        return new UiBackgrounds();
    }

    /** The text field styles of the theme, each under its name. */
    public UiTextFieldStyles textFieldStyles() {
        return new UiTextFieldStyles(theme().getStyles());
    }

    /** The actions of the user interface, each under its name (a strip's solo button runs "Solo"). */
    public UiActions getActions() {
        return actions;
    }

    /** The button styles of the theme, each under its name. */
    public com.drarovan.flt.widget.theme.StyleSet<ButtonStyle> buttonStyles() {
        return theme().getButtonStyles();
    }

    /** The styles of the theme's widgets by name, as a page picks a button's look ("Refresh button"): {@link #buttonStyles()}. */
    public com.drarovan.flt.widget.theme.StyleSet<ButtonStyle> getWidgets() {
        return buttonStyles();
    }

    /**
     * The text of the localization key in the user's language.
     */
    public static String translate(final String key) {
        return Strings.translate(key);
    }
}
