package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A boolean property declared by an item descriptor: its name, id, declaring descriptor, default
 * value and flags.
 */
public class BooleanParameter2 extends StoredMember<Boolean> {
    private final Boolean defaultValue;

    /** The relation through which an object holds the parameter (a selector's selection), and that object. */
    private Relationship ownerRelation;
    private ModelObject ownerObject;

    public BooleanParameter2(final String name, final int id, final ItemFactory owner, final Boolean defaultValue, final int flags) {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
    }

    /** The object's value; the default when it was never set. */
    public boolean getBoolean(final ModelObject object) {
        final Boolean value = read(object);
        return value == null ? getDefaultValue() : value;
    }

    public void setBoolean(final ModelObject object, final boolean value) {
        write(object, value);
    }

    /**
     * Sets the value as setBoolean does, telling it first to the change listeners of the objects the
     * object lies in (an undo history among them).
     */
    public void setBooleanInTree(final ModelObject object, final boolean value) {
        for (ModelObject owner = object.getParent(); owner != null; owner = owner.getParent()) {
            for (final AttributeChangeListener listener : owner.getChangeListeners()) {
                listener.aboutToChangeAttributeValue(this, object, value);
            }
        }
        setBoolean(object, value);
    }

    public void setBooleanRaw(final ModelObject object, final boolean value) {
        writeRaw(object, value);
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getBoolean(object);
    }

    @Override
    protected void tellChangeListeners(final ModelObject object, final Boolean value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value.booleanValue());
        }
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

    /** Records the relation and the object that now hold the parameter; both null when it is let go. */
    public void setOwner(final Relationship relation, final ModelObject owner) {
        this.ownerRelation = relation;
        this.ownerObject = owner;
    }
}
