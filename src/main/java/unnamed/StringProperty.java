/*
 * Declares a string member of an item descriptor and keeps what the declaration gave: a default
 * value, a validator object and minimum and maximum lengths, all fixed at construction.
 */
package unnamed;

/**
 * A string property declared by an item descriptor, with its default value and the lengths it accepts.
 */
public class StringProperty extends Component2 implements Lock {
    private final String defaultValue;
    private final Object validator;
    private final int minLength;
    private final int maxLength;

    public StringProperty(final String name, final int id, final ItemFactory owner, final String defaultValue, final Object validator, final int minLength, final int maxLength, final int flags) {
        // The superclass takes the flags before owner and id, an order unlike this constructor's.
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
        this.validator = validator;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public Object getValidator() {
        return validator;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public Type getMetadata() {
        // Every StringProperty reports the same shared StringType instance.
        return StringType.get();
    }
}
