package unnamed;

/**
 * The color reference of a clip, track or scene as the visitors hand it on (ValueVisitor): it
 * holds the item's color and gives it for every widget.
 */
public class ClipItemRefImpl extends ClipItemRef {
    private Color2 color;

    public ClipItemRefImpl(final Color2 color) {
        this.color = color;
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
    }

    @Override
    public Color2 getColorFor(final Target widget) {
        return color;
    }
}
