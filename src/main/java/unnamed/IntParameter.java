package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * An int property declared by an item descriptor, with its default value and the range it
 * accepts.
 */
public class IntParameter extends GridParameter implements NumericParameter {
    private final Integer defaultValue;
    private final int minimum;
    private final int maximum;
    private final ValueMapper valueMapper = new RangeMapper();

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

    /** {@link #getMinimum()} as the lowest value of the parameter's range. */
    public int getLowest() {
        return getMinimum();
    }

    /** {@link #getMaximum()} as the highest value of the parameter's range. */
    public int getHighest() {
        return getMaximum();
    }

    /**
     * Maps values linearly over the range from minimum to maximum.
     */
    @Override
    public ValueMapper getValueMapper() {
        return valueMapper;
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

    /**
     * The linear mapping of this property's range; its source is the property, named by its id.
     */
    private final class RangeMapper implements ValueMapper {
        @Override
        public int mapValue() {
            return getId();
        }

        /**
         * A range of one value maps it to 0.
         */
        @Override
        public double toNormalized(final double value) {
            return maximum == minimum ? 0.0 : (value - minimum) / ((double) maximum - minimum);
        }

        /**
         * An int property counts plain numbers.
         */
        @Override
        public ValueUnit getUnit() {
            return null;
        }
    }
}
