package unnamed;

/**
 * A long property declared by an item descriptor, with its default value and the range it accepts.
 */
public class LongProperty extends Component2 {
    private final Long defaultValue;
    private final long minimum;
    private final long maximum;

    public LongProperty(final String name, final int id, final ItemFactory owner, final Long defaultValue, final int flags, final long minimum, final long maximum) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public Long getDefaultValue() {
        return defaultValue;
    }

    public long getMinimum() {
        return minimum;
    }

    public long getMaximum() {
        return maximum;
    }
}
