package unnamed;

/**
 * A double property declared by an item descriptor, with its default value and the range it
 * accepts (either bound may be missing).
 */
public class DoubleSetting2 extends Component2 {
    private final Double defaultValue;
    private final Double minimum;
    private final Double maximum;

    public DoubleSetting2(final String name, final int id, final ItemFactory owner, final Double defaultValue, final int flags,
                          final Double minimum, final Double maximum) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public Double getDefaultValue() {
        return defaultValue;
    }

    public Double getMinimum() {
        return minimum;
    }

    public Double getMaximum() {
        return maximum;
    }

    public boolean isInRange(final double value) {
        return (minimum == null || value >= minimum.doubleValue()) && (maximum == null || value <= maximum.doubleValue());
    }

    public double clamp(final double value) {
        double result = value;
        if (minimum != null && result < minimum.doubleValue()) {
            result = minimum.doubleValue();
        }
        if (maximum != null && result > maximum.doubleValue()) {
            result = maximum.doubleValue();
        }
        return result;
    }

    @Override
    public Type getMetadata() {
        return DoubleType.get();
    }
}
