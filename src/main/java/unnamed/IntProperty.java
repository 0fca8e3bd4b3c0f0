package unnamed;

/**
 * An int property declared by an item descriptor, with its default value and the range it accepts.
 */
public class IntProperty extends Component2 {
    private final Integer defaultValue;
    private final int minimum;
    private final int maximum;

    public IntProperty(final String name, final int id, final ItemFactory owner, final Integer defaultValue, final int flags, final int minimum, final int maximum) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public Integer getDefaultValue() {
        return defaultValue;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }
}
