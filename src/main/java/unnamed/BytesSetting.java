package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A byte[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setBytes tells the object's change listeners before and its value listeners
 * after the change; setBytesRaw stores it as is.
 */
public class BytesSetting extends StoredMember<byte[]> {
    public BytesSetting(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }

    public byte[] getBytes(final ModelObject object) {
        return read(object);
    }

    public void setBytes(final ModelObject object, final byte[] value) {
        write(object, value);
    }

    public void setBytesRaw(final ModelObject object, final byte[] value) {
        writeRaw(object, value);
    }

    @Override
    protected void tellChangeListeners(final ModelObject object, final byte[] value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
    }
}
