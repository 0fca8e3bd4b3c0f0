package unnamed;

/**
 * The widget of a nested chain in a stop and back-to-arrangement panel
 * ({@link StopAndBtaPanelFactory}): the chain its source supplies, laid out at a width and a
 * spacing given as fractions.
 */
public class ChainBuilder extends Target {
    private final ResourceSupplier source;
    private float width = 1.0f;
    private float spacing = 1.0f;

    protected ChainBuilder(final ResourceSupplier source) {
        this.source = source;
    }

    public static ChainBuilder create(final ResourceSupplier source) {
        return new ChainBuilder(source);
    }

    public ResourceSupplier getSource() {
        return source;
    }

    /** The width, as a fraction of the full width. */
    public float getWidthFraction() {
        return width;
    }

    public void setWidth(final float width) {
        this.width = width;
        invalidate();
    }

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(final float spacing) {
        this.spacing = spacing;
        invalidate();
    }
}
