package unnamed;

/**
 * A property declared by an item descriptor that refers to one object of a given type.
 */
public class ObjectParameter<T> extends Component2 {
    private final ItemFactory valueType;
    private final ReferenceStrength strength;
    private final String fieldName;
    private final boolean nullable;

    public ObjectParameter(final String name, final int id, final ItemFactory owner, final ItemFactory valueType,
                           final ReferenceStrength strength, final String fieldName, final boolean nullable, final int flags) {
        super(name, flags, owner, id);
        this.valueType = valueType;
        this.strength = strength;
        this.fieldName = fieldName;
        this.nullable = nullable;
    }

    public ItemFactory getValueType() {
        return valueType;
    }

    public ReferenceStrength getReferenceStrength() {
        return strength;
    }

    public ReferenceStrength getStrength() {
        return strength;
    }

    public boolean isOwning() {
        return strength == ReferenceStrength.STRONG;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isNullable() {
        return nullable;
    }
}
