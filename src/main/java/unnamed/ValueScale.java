package unnamed;

/**
 * How a lane scales the values of an envelope to its positions: by a factor, with the value a
 * lane without points shows.
 */
public class ValueScale {
    private final double factor;
    private double defaultValue;

    public ValueScale(final double factor) {
        this.factor = factor;
    }

    public double getFactor() {
        return factor;
    }

    /** The value a lane shows where its envelope has no points. */
    public double getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(final double defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The position of the value of the envelope's parameter on the lane: the value times the factor. */
    public double toPosition(final double value, final Handle envelope, final ModelSource source, final NumericValue type) {
        return value * factor;
    }
}
