package unnamed;

/**
 * The property of an item that holds its display settings object.
 */
public class DisplaySettingsParameter extends Component2 {
    private final ItemFactory valueType;
    private final String fieldName;

    public DisplaySettingsParameter(final String name, final int id, final ItemFactory owner, final ItemFactory valueType, final String fieldName, final int flags) {
        super(name, flags, owner, id);
        this.valueType = valueType;
        this.fieldName = fieldName;
    }

    public ItemFactory getValueType() {
        return valueType;
    }

    public String getFieldName() {
        return fieldName;
    }
}
