package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A long property declared by an item descriptor, with its default value and the range it accepts.
 */
public class LongProperty extends Component2 implements Lock {
    private final Long defaultValue;
    private final long minimum;
    private final long maximum;

    public LongProperty(final String name, final int id, final ItemFactory owner, final Long defaultValue, final int flags, final long minimum, final long maximum) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public Long getDefaultValue() {
        return defaultValue;
    }

    public long getMinimum() {
        return minimum;
    }

    public long getMaximum() {
        return maximum;
    }

    /**
     * Sets the object's value of this property, telling its listeners.
     */
    public void setValue(final ModelObject object, final long value) {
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
    public void setInitialValue(final ModelObject object, final long value) {
        object.setMemberValue(getId(), value);
    }
}
