/*
 * Describes one double property of a descriptor and reads and writes it on model objects through
 * the read, write and writeRaw calls of its StoredMember base. getDouble turns a missing stored
 * value into the declared default, or 0 when that default is null, and getValue boxes that same
 * result. setDouble and setDoubleRaw hand the value on without checking it against the bounds;
 * only isInRange and clamp use them, and a null bound leaves that side open.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A double property declared by an item descriptor, with its default value and the range it
 * accepts (either bound may be missing).
 */
public class DoubleSetting2 extends StoredMember<Double> {
    private final Double defaultValue;
    private final Double minimum;
    private final Double maximum;

    public DoubleSetting2(final String name, final int id, final ItemFactory owner, final Double defaultValue, final int flags,
                          final Double minimum, final Double maximum) {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /** The object's value; the default (0 when the declaration gives none) when it was never set. */
    public double getDouble(final ModelObject object) {
        // A null read means the object never stored this property, so the default is used instead.
        final Double value = read(object);
        if (value != null) {
            return value;
        }
        return defaultValue == null ? 0.0 : defaultValue.doubleValue();
    }

    public void setDouble(final ModelObject object, final double value) {
        write(object, value);
    }

    public void setDoubleRaw(final ModelObject object, final double value) {
        writeRaw(object, value);
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getDouble(object);
    }

    @Override
    protected void tellChangeListeners(final ModelObject object, final Double value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            // Each listener hears the new value before it is stored; the value is unboxed, so it
            // must not be null.
            listener.aboutToChangeAttributeValue(this, object, value.doubleValue());
        }
    }

    public Double getDefaultValue() {
        return defaultValue;
    }

    public Double getMinimum() {
        return minimum;
    }

    public Double getMaximum() {
        return maximum;
    }

    /**
     * Both bounds are inclusive; with bounds 0 and 1, 1.0 passes and 1.5 fails.
     */
    public boolean isInRange(final double value) {
        return (minimum == null || value >= minimum.doubleValue()) && (maximum == null || value <= maximum.doubleValue());
    }

    public double clamp(final double value) {
        double result = value;
        if (minimum != null && result < minimum.doubleValue()) {
            result = minimum.doubleValue();
        }
        // The maximum is checked last, so it wins if the bounds cross: with minimum 5 and maximum
        // 2, a value of 0 becomes 5 and then 2.
        if (maximum != null && result > maximum.doubleValue()) {
            result = maximum.doubleValue();
        }
        return result;
    }

    @Override
    public Type getMetadata() {
        return DoubleType.get();
    }
}
