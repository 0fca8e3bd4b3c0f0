package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A short[] member declared by an item descriptor. The value of each object is kept in the object.
 * Setting it through setValues tells the object's change listeners before and its value listeners
 * after the change; setRawValues stores it as is.
 */
public class ShortArrayAttribute extends StoredMember<short[]> {
    public ShortArrayAttribute(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }

    public short[] getValues(final ModelObject object) {
        return read(object);
    }

    public void setValues(final ModelObject object, final short[] value) {
        write(object, value);
    }

    public void setRawValues(final ModelObject object, final short[] value) {
        writeRaw(object, value);
    }
}
