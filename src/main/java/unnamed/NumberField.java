package unnamed;

/**
 * A field that shows a number of its value source (a number target or a bound value) and edits it
 * by dragging or by typed text, between a minimum and a maximum, written by its format.
 */
public class NumberField extends Target {
    private final Object source;
    private ValueFormatter format;
    private ParamKey styleKey;
    private boolean labelVisible = true;
    private boolean dragEnabled = true;
    private boolean textEntry;
    private double minimum;
    private double maximum = 1.0;
    private float alignment;
    private Border border;

    /** A field for the number target's value. */
    public static NumberField create(final NumberTarget target) {
        return new NumberField(target);
    }

    /** A field for the bound value. */
    public static NumberField create(final BoundValue value) {
        return new NumberField(value);
    }

    protected NumberField(final Object source) {
        this.source = source;
    }

    /** The value source the field shows and edits. */
    public Object getSource() {
        return source;
    }

    public ValueFormatter getFormat() {
        return format;
    }

    public void setFormat(final ValueFormatter format) {
        this.format = format;
        invalidate();
    }

    public ParamKey getStyle() {
        return styleKey;
    }

    /** The border drawn around the field in place of its style's own. */
    public Border getBorder() {
        return border;
    }

    public void setBorder(final Border border) {
        this.border = border;
        invalidate();
    }

    /** Draws the field in the look that the key names. */
    public void setStyle(final ParamKey styleKey) {
        this.styleKey = styleKey;
        invalidate();
    }

    public boolean isLabelVisible() {
        return labelVisible;
    }

    public void setLabelVisible(final boolean labelVisible) {
        this.labelVisible = labelVisible;
        invalidate();
    }

    public double getMinimum() {
        return minimum;
    }

    public void setMinimum(final double minimum) {
        this.minimum = minimum;
        invalidate();
    }

    public double getMaximum() {
        return maximum;
    }

    public void setMaximum(final double maximum) {
        this.maximum = maximum;
        invalidate();
    }

    /** Whether a drag over the field changes the value. */
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(final boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    /** Whether the value can be typed in as text. */
    public boolean isTextEntry() {
        return textEntry;
    }

    public void setTextEntry(final boolean textEntry) {
        this.textEntry = textEntry;
    }

    /** Where the text sits across the field: 0 left, 0.5 centred, 1 right. */
    public float getTextAlignment() {
        return alignment;
    }

    public void setAlignment(final float alignment) {
        this.alignment = alignment;
        invalidate();
    }
}
