package unnamed;

/**
 * A boolean property declared by an item descriptor: its name, id, declaring descriptor, default
 * value and flags.
 */
public class BooleanParameter2 extends Component2 {
    private final Boolean defaultValue;

    public BooleanParameter2(final String name, final int id, final ItemFactory owner, final Boolean defaultValue, final int flags) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
    }

    /**
     * The value a new item starts with; false when the declaration gives none.
     */
    public boolean getDefaultValue() {
        return defaultValue != null && defaultValue.booleanValue();
    }

    public boolean hasDefaultValue() {
        return defaultValue != null;
    }

    @Override
    public Type getMetadata() {
        return BoolType.get();
    }
}
