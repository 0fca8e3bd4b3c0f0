package unnamed;

/**
 * The backgrounds the user interface's panels are filled with, as colours of the theme known by
 * name: the inset one sits behind a field set into a panel (an item's location path).
 */
public class UiBackgrounds {
    /** The name the inset background stands under in the theme's colours. */
    public static final String INSET = "Inset Background";

    /** The background of a field set into a panel: the theme's colour under {@link #INSET}. */
    public ThemeColor inset() {
        return ThemeColor.named(INSET);
    }
}
