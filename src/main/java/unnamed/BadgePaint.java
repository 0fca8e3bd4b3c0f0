package unnamed;

/**
 * The paint of a badge's border: a colour of the palette.
 */
public final class BadgePaint {
    private final ThemeColor color;

    private BadgePaint(final ThemeColor color) {
        this.color = color;
    }

    public static BadgePaint of(final ThemeColor color) {
        return new BadgePaint(color);
    }

    public ThemeColor getColor() {
        return color;
    }
}
