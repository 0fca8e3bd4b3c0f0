package unnamed;

/**
 * A fill of one plain colour.
 */
public final class ColorFill implements Fill {
    private final Color2 color;

    public ColorFill(final Color2 color) {
        this.color = color;
    }

    public Color2 getColor() {
        return color;
    }
}
