package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A byte[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setBytes tells the object's change listeners before and its value listeners
 * after the change; setBytesRaw stores it as is.
 */
public class BytesSetting extends ObservableMember implements ValueAttribute {
    public BytesSetting(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, flags, owner, id);
    }

    public byte[] getBytes(final ModelObject object) {
        return (byte[]) object.getMemberValue(getId());
    }

    public void setBytes(final ModelObject object, final byte[] value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
        setBytesRaw(object, value);
        for (final ParameterValue listener : object.getValueListeners(getId())) {
            listener.eventOccurred(value);
        }
    }

    public void setBytesRaw(final ModelObject object, final byte[] value) {
        object.setMemberValue(getId(), value);
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getBytes(object);
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void addListener(final ModelObject object, final ParameterValue listener) {
        object.getValueListeners(getId()).add(listener);
    }

    @Override
    public void removeListener(final ModelObject object, final ParameterValue listener) {
        object.getValueListeners(getId()).remove(listener);
    }
}
