package unnamed;

/**
 * The value of one selected event while an edit works on a copy of it (the histogram edit
 * randomises the copies together, then writes them back), with the bounds it is kept within.
 */
public class EventValueHolder {
    private double value;

    private final Double minValue;

    private final Double maxValue;

    /** A value with no bounds. */
    public EventValueHolder(final double value) {
        this(value, null, null);
    }

    public EventValueHolder(final double value, final Double minValue, final Double maxValue) {
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public double getValue() {
        return this.value;
    }

    public double getDoubleValue() {
        return this.value;
    }

    public void setValue(final double value) {
        this.value = value;
    }

    /** The lowest value allowed, or null when there is no lower bound. */
    public Double getMinValue() {
        return this.minValue;
    }

    /** The highest value allowed, or null when there is no upper bound. */
    public Double getMaxValue() {
        return this.maxValue;
    }
}
