package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A UUID property declared by an item descriptor, with its default value (or none).
 */
public class UuidParamDescriptor extends StoredMember<java.util.UUID> implements AttributeDescriptor {
    private final java.util.UUID defaultValue;

    public UuidParamDescriptor(final String name, final int id, final ItemFactory owner, final java.util.UUID defaultValue, final int flags) {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
    }

    /** The object's value; the default when it was never set. */
    public java.util.UUID getUuid(final ModelObject object) {
        final java.util.UUID value = read(object);
        return value == null ? defaultValue : value;
    }

    /** Sets the value and tells the object's listeners. */
    public void notifyValue(final ModelObject object, final java.util.UUID value) {
        write(object, value);
    }

    /** Stores the value as it is, telling no listener. */
    public void storeValue(final ModelObject object, final java.util.UUID value) {
        writeRaw(object, value);
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getUuid(object);
    }

    @Override
    protected void tellChangeListeners(final ModelObject object, final java.util.UUID value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
    }

    public java.util.UUID getDefaultValue() {
        return defaultValue;
    }
}
