package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * An int property declared by an item descriptor, with its default value and the range it
 * accepts.
 */
public class IntParameter extends GridParameter {
    private final Integer defaultValue;
    private final int minimum;
    private final int maximum;

    public IntParameter(final String name, final int id, final ItemFactory owner, final Integer defaultValue, final int flags,
                        final int minimum, final int maximum) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public int getDefaultValue() {
        return defaultValue != null ? defaultValue.intValue() : Math.max(minimum, Math.min(maximum, 0));
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public boolean isInRange(final int value) {
        return value >= minimum && value <= maximum;
    }

    public int clamp(final int value) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    /**
     * The object's value of this property; the default value until one is set.
     */
    public int getInt(final ModelObject object) {
        final Object value = object.getMemberValue(getId());
        return value != null ? ((Integer) value).intValue() : getDefaultValue();
    }

    public void setInt(final ModelObject object, final int value) {
        setValue(object, value);
    }

    /**
     * Sets the object's value of this property, telling its listeners.
     */
    public void setValue(final ModelObject object, final int value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
        object.setMemberValue(getId(), value);
        for (final ParameterValue listener : object.getValueListeners(getId())) {
            listener.eventOccurred(value);
        }
    }

    /**
     * Sets the value the object starts with, before the engine connection is open; no one is told.
     */
    public void setInitialValue(final ModelObject object, final int value) {
        object.setMemberValue(getId(), value);
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getInt(object);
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
