package unnamed;

/**
 * A text style of the theme, known by its name (the theme looks its font up by that name).
 */
public interface TextStyle extends FontStyle {
    String getName();

    /**
     * The text style of the name.
     */
    static TextStyle named(final String name) {
        return new NamedTextStyle(name);
    }
}
