package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A float member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setFloat tells the object's change listeners before and its value listeners
 * after the change; setFloatRaw stores it as is.
 */
public class FloatParam extends StoredMember<Float> implements NumericAttribute, ValueParameter {
    private final float defaultValue;
    /** Null when the value has no lower bound. */
    private final Float minimum;
    /** Null when the value has no upper bound. */
    private final Float maximum;

    public FloatParam(final String name, final int id, final ItemFactory owner, final float defaultValue, final int flags,
                      final Float minimum, final Float maximum) {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public float getFloat(final ModelObject object) {
        final Float value = read(object);
        return value == null ? this.defaultValue : value;
    }

    public void setFloat(final ModelObject object, final float value) {
        write(object, value);
    }

    public void setFloatRaw(final ModelObject object, final float value) {
        writeRaw(object, value);
    }

    public float getDefaultValue() {
        return this.defaultValue;
    }

    public Float getMinimum() {
        return this.minimum;
    }

    public Float getMaximum() {
        return this.maximum;
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getFloat(object);
    }

    @Override
    protected void tellChangeListeners(final ModelObject object, final Float value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
    }
}
