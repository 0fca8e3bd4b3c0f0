package unnamed;

/**
 * The theme's text styles of one kind of text, each a text style named after the kind.
 */
public final class StyleFonts {
    private final String name;

    private StyleFonts(final String name) {
        this.name = name;
    }

    /** The text styles of the kind of the name. */
    public static StyleFonts named(final String name) {
        return new StyleFonts(name);
    }

    public String getName() {
        return name;
    }

    public TextStyle primary() {
        return TextStyle.named(name + " Primary");
    }

    public TextStyle secondary() {
        return TextStyle.named(name + " Secondary");
    }

    /** The text style of a badge (a status tag) of the kind. */
    public TextStyle getBadgeFont() {
        return TextStyle.named(name + " Badge");
    }
}
