package unnamed;

/**
 * A strip filled with a color (a channel's color beside its header), drawn in the style it was made
 * with, upright or lying.
 */
public class ColorStrip extends Widget {
    private final StripStyle style;
    private final boolean vertical;
    private Color2 color;

    protected ColorStrip(final StripStyle style, final boolean vertical) {
        this.style = style;
        this.vertical = vertical;
    }

    public static ColorStrip create(final StripStyle style, final boolean vertical) {
        return new ColorStrip(style, vertical);
    }

    public StripStyle getStyle() {
        return style;
    }

    public boolean isVertical() {
        return vertical;
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
    }
}
