package unnamed;

/**
 * A boolean property declared by an item descriptor, with its default value.
 */
public class BooleanProperty extends Component2 {
    private final Boolean defaultValue;

    public BooleanProperty(final String name, final int id, final ItemFactory owner, final Boolean defaultValue, final int flags) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
    }

    public Boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Type getMetadata() {
        return BoolType.get();
    }
}
