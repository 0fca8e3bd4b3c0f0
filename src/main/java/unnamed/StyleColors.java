package unnamed;

/**
 * The theme colours of one kind of part (panels, lists): its background and the primary and
 * secondary colour of what it shows, each a theme colour named after the kind.
 */
public final class StyleColors {
    private final String name;

    private StyleColors(final String name) {
        this.name = name;
    }

    /** The colours of the kind of the name. */
    public static StyleColors named(final String name) {
        return new StyleColors(name);
    }

    public String getName() {
        return name;
    }

    public ThemeColor background() {
        return ThemeColor.named(name + " Background");
    }

    public ThemeColor primary() {
        return ThemeColor.named(name + " Primary");
    }

    public ThemeColor secondary() {
        return ThemeColor.named(name + " Secondary");
    }
}
