package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A double[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setValues tells the object's change listeners before and its value listeners
 * after the change; setRawValues stores it as is.
 */
public class DoubleArrayAttributeDescriptor extends ObservableMember implements ValueAttribute {
    public DoubleArrayAttributeDescriptor(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, flags, owner, id);
    }

    public double[] getValues(final ModelObject object) {
        return (double[]) object.getMemberValue(getId());
    }

    public void setValues(final ModelObject object, final double[] value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
        setRawValues(object, value);
        for (final ParameterValue listener : object.getValueListeners(getId())) {
            listener.eventOccurred(value);
        }
    }

    public void setRawValues(final ModelObject object, final double[] value) {
        object.setMemberValue(getId(), value);
    }

    /** Same as {@link #setValues}. */
    public void setValue(final ModelObject object, final double[] value) {
        setValues(object, value);
    }

    /** Same as {@link #setRawValues}. */
    public void setValueDirect(final ModelObject object, final double[] value) {
        setRawValues(object, value);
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
