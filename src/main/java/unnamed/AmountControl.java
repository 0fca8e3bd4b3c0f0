package unnamed;

/**
 * A field that edits a modulation amount between a minimum and a maximum (bipolar: around
 * zero), by dragging at its drag scale or by typed text, written by its formatter.
 */
public class AmountControl extends Target {
    private final ModulatedAmount amount;
    private boolean bipolar;
    private boolean editable;
    private boolean clamped = true;
    private StyleSheet style;
    private ValueFormatter formatter;
    private double minimum;
    private double maximum = 1.0;
    private float dragScale = 1f;

    public static AmountControl create(final ModulatedAmount amount) {
        return new AmountControl(amount);
    }

    protected AmountControl(final ModulatedAmount amount) {
        this.amount = amount;
    }

    public ModulatedAmount getAmount() {
        return amount;
    }

    public boolean isBipolar() {
        return bipolar;
    }

    public void setBipolar(final boolean bipolar) {
        this.bipolar = bipolar;
        invalidate();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(final boolean editable) {
        this.editable = editable;
    }

    public StyleSheet getStyle() {
        return style;
    }

    public void setStyle(final StyleSheet style) {
        this.style = style;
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

    /** Whether an edited value is kept between the minimum and the maximum. */
    public boolean isClamped() {
        return clamped;
    }

    public void setClamped(final boolean clamped) {
        this.clamped = clamped;
    }

    /** The value as the control keeps it: inside the range when clamped. */
    public double limit(final double value) {
        return clamped ? Math.max(minimum, Math.min(maximum, value)) : value;
    }

    public ValueFormatter getFormatter() {
        return formatter;
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    /** The change of value for a drag across the whole range. */
    public float getDragScale() {
        return dragScale;
    }

    public void setDragScale(final float dragScale) {
        this.dragScale = dragScale;
    }
}
