package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A long[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setValues tells the object's change listeners before and its value listeners
 * after the change; setRawValues stores it as is.
 */
public class LongArrayAttribute extends StoredMember<long[]> {
    public LongArrayAttribute(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }

    public long[] getValues(final ModelObject object) {
        return read(object);
    }

    public void setValues(final ModelObject object, final long[] value) {
        write(object, value);
    }

    public void setRawValues(final ModelObject object, final long[] value) {
        writeRaw(object, value);
    }
}
