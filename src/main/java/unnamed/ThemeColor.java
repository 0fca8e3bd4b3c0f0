package unnamed;

/**
 * A color of the theme, known by its name (the theme looks its value up by that name); it is set on
 * widgets as any colour is.
 */
public interface ThemeColor extends TrackItemRef, PaletteColor {
    /** The theme's default color. */
    ThemeColor DEFAULT = named("Default");

    String getName();

    /**
     * The theme color of the name.
     */
    static ThemeColor named(final String name) {
        return () -> name;
    }
}
