package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A double[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setValues tells the object's change listeners before and its value listeners
 * after the change; setRawValues stores it as is.
 */
public class DoubleArrayAttributeDescriptor extends StoredMember<double[]> {
    public DoubleArrayAttributeDescriptor(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }

    public double[] getValues(final ModelObject object) {
        return read(object);
    }

    public void setValues(final ModelObject object, final double[] value) {
        write(object, value);
    }

    public void setRawValues(final ModelObject object, final double[] value) {
        writeRaw(object, value);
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
    protected void tellChangeListeners(final ModelObject object, final double[] value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
    }
}
