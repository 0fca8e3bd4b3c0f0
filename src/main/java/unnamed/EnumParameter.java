package unnamed;

/**
 * A property declared by an item descriptor that takes one value of an enumeration type, with
 * its default value.
 */
public class EnumParameter extends Component2 {
    private final ItemFactory enumType;
    private final Object defaultValue;

    public EnumParameter(final String name, final int id, final ItemFactory owner, final ItemFactory enumType,
                         final Object defaultValue, final int flags) {
        super(name, flags, owner, id);
        this.enumType = enumType;
        this.defaultValue = defaultValue;
    }

    public ItemFactory getEnumType() {
        return enumType;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
