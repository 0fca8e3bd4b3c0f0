package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A long[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setValues tells the object's change listeners before and its value listeners
 * after the change; setRawValues stores it as is.
 */
public class LongArrayAttribute extends ObservableMember implements ValueAttribute {
    public LongArrayAttribute(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, flags, owner, id);
    }

    public long[] getValues(final ModelObject object) {
        return (long[]) object.getMemberValue(getId());
    }

    public void setValues(final ModelObject object, final long[] value) {
        setRawValues(object, value);
        for (final ParameterValue listener : object.getValueListeners(getId())) {
            listener.eventOccurred(value);
        }
    }

    public void setRawValues(final ModelObject object, final long[] value) {
        object.setMemberValue(getId(), value);
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getValues(object);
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
