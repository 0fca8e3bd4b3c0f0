package unnamed;

/**
 * A slider for a number between a minimum and a maximum: it shows the value as its format writes
 * it and, while it is editable, takes a new value, also as text read back through the format.
 */
public class NumberSlider extends Target {
    private NumberFormatter format;
    private boolean editable;
    private double minimum;
    private double maximum = 1.0;
    private double value;

    public static NumberSlider create() {
        return new NumberSlider();
    }

    protected NumberSlider() {
    }

    public NumberFormatter getFormat() {
        return format;
    }

    public void setFormat(final NumberFormatter format) {
        this.format = format;
        invalidate();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(final boolean editable) {
        this.editable = editable;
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

    public double getValue() {
        return value;
    }

    /**
     * Sets the value, kept between the minimum and the maximum.
     */
    public void setValue(final double value) {
        this.value = Math.max(minimum, Math.min(maximum, value));
        changed("value");
    }

    /**
     * The value as the format writes it; the plain number while there is no format.
     */
    public String getValueText() {
        return format != null ? format.format(value) : String.valueOf(value);
    }

    /**
     * Reads the typed text through the format (relative to the current value) and sets the value;
     * a slider that is not editable keeps its value.
     */
    public void setValueText(final String text) {
        if (editable) {
            setValue(format != null ? format.parse(text, value) : Double.parseDouble(text));
        }
    }

    /** The value as a property that bindings set. */
    public KeyHandle valueProperty() {
        return new PropertyHandle("value", this::getValue, value -> setValue(((Number) value).doubleValue()));
    }
}
