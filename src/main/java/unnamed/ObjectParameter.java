package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A property declared by an item descriptor that refers to one object of a given type.
 */
public class ObjectParameter<T> extends StoredMember<Res> {
    private final ItemFactory valueType;
    private final ReferenceStrength strength;
    private final String fieldName;
    private final boolean nullable;

    public ObjectParameter(final String name, final int id, final ItemFactory owner, final ItemFactory valueType,
                           final ReferenceStrength strength, final String fieldName, final boolean nullable, final int flags) {
        super(name, id, owner, flags);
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

    /** The object the given object refers to through this property, or null. */
    @Override
    public Res getValue(final ModelObject object) {
        return read(object);
    }

    /** The value seen as a list of at most one item: index 0 is the only one. */
    public Res getValueAt(final ModelObject object, final int index) {
        assert Checks3.check(index == 0);
        return getValue(object);
    }
}
