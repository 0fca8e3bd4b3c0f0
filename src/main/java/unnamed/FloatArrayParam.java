package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A float[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setArray tells the object's change listeners before and its value listeners
 * after the change; setArrayRaw stores it as is.
 */
public class FloatArrayParam extends StoredMember<float[]> {
    public FloatArrayParam(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }

    public float[] getArray(final ModelObject object) {
        return read(object);
    }

    public void setArray(final ModelObject object, final float[] value) {
        write(object, value);
    }

    public void setArrayRaw(final ModelObject object, final float[] value) {
        writeRaw(object, value);
    }

    @Override
    protected void tellChangeListeners(final ModelObject object, final float[] value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
    }
}
