package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A float[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setArray tells the object's change listeners before and its value listeners
 * after the change; setArrayRaw stores it as is.
 */
public class FloatArrayParam extends ObservableMember implements ValueAttribute {
    public FloatArrayParam(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, flags, owner, id);
    }

    public float[] getArray(final ModelObject object) {
        return (float[]) object.getMemberValue(getId());
    }

    public void setArray(final ModelObject object, final float[] value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
        setArrayRaw(object, value);
        for (final ParameterValue listener : object.getValueListeners(getId())) {
            listener.eventOccurred(value);
        }
    }

    public void setArrayRaw(final ModelObject object, final float[] value) {
        object.setMemberValue(getId(), value);
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getArray(object);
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
