package unnamed;

/**
 * A UUID property declared by an item descriptor, with its default value (or none).
 */
public class UuidParamDescriptor extends Component2 {
    private final java.util.UUID defaultValue;

    public UuidParamDescriptor(final String name, final int id, final ItemFactory owner, final java.util.UUID defaultValue, final int flags) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
    }

    public java.util.UUID getDefaultValue() {
        return defaultValue;
    }
}
