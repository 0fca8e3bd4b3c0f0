package unnamed;

/**
 * A decoration a timeline panel paints over its content: a highlight in the colour it was made with.
 */
public class HighlightPainter {
    private Color2 color;

    public HighlightPainter(final Color2 color) {
        this.color = color;
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
    }
}
