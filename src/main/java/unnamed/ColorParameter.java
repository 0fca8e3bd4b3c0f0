/*
 * Stores a Color2 attribute on model objects through the inherited read and write, and falls back
 * to a default color when nothing was stored. getValue goes through getColor, so generic readers
 * get the same fallback. tellChangeListeners hands the new value to each of the object's change
 * listeners before the change.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * A color property declared by an item descriptor, with its default color (or none).
 */
public class ColorParameter extends StoredMember<Color2> {
    private final Object defaultColor;

    public ColorParameter(final String name, final int id, final ItemFactory owner, final Object defaultColor, final int flags) {
        super(name, id, owner, flags);
        this.defaultColor = defaultColor;
    }

    /** The object's color; the default color when it was never set. */
    public Color2 getColor(final ModelObject object) {
        final Color2 value = read(object);
        if (value != null) {
            return value;
        }
        // The default is kept as a plain Object. A default that is not a Color2, or a null
        // default, makes this return null instead of failing a cast.
        return defaultColor instanceof Color2 ? (Color2) defaultColor : null;
    }

    public void setColor(final ModelObject object, final Color2 value) {
        write(object, value);
    }

    public void setColorRaw(final ModelObject object, final Color2 value) {
        writeRaw(object, value);
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getColor(object);
    }

    @Override
    protected void tellChangeListeners(final ModelObject object, final Color2 value) {
        // Every listener sees the incoming value, which may be null when a request clears the
        // color.
        for (final AttributeChangeListener listener : object.getChangeListeners()) {
            listener.aboutToChangeAttributeValue(this, object, value);
        }
    }

    public Object getDefaultColor() {
        return defaultColor;
    }
}
