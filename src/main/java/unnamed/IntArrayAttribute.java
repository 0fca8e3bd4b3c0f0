package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A int[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setValues tells the object's change listeners before and its value listeners
 * after the change; setRawValues stores it as is.
 */
public class IntArrayAttribute extends StoredMember<int[]> {
    public IntArrayAttribute(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }

    public int[] getValues(final ModelObject object) {
        return read(object);
    }

    public void setValues(final ModelObject object, final int[] value) {
        write(object, value);
    }

    public void setRawValues(final ModelObject object, final int[] value) {
        writeRaw(object, value);
    }

    @Override
    protected void tellChangeListeners(final ModelObject object, final int[] value) {
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
    }
}
