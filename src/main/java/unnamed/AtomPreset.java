package unnamed;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.SerialClassId;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stored preset of an atom: the class it makes and the presets of its children, by field.
 */
public class AtomPreset {
    private SerialClassId classId;
    private final Map<FieldId, AtomPreset> children = new LinkedHashMap<>();
    private final Map<FieldId, Object> values = new LinkedHashMap<>();

    public AtomPreset(final SerialClassId classId) {
        this.classId = classId;
    }

    public SerialClassId getClassId() {
        return classId;
    }

    /**
     * Gives the preset another class, as a migration does when the stored class is replaced.
     */
    public void setClassId(final ClassIdentifier classId) {
        this.classId = new SerialClassId(classId.getId(), classId.getName());
    }

    public void setChild(final FieldId key, final AtomPreset child) {
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
    }

    public AtomPreset getChild(final FieldId key) {
        return children.get(key);
    }

    public Map<FieldId, AtomPreset> getChildren() {
        return children;
    }

    /**
     * The stored value (text, number or element) of a field that holds no child preset, or null.
     */
    public Object getValue(final FieldId key) {
        return values.get(key);
    }

    /**
     * The stored value of the field with the given name, as {@link #getValue(FieldId)}, or null.
     */
    public Object getValue(final String name) {
        for (final Map.Entry<FieldId, Object> entry : values.entrySet()) {
            if (name.equals(entry.getKey().getName())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** The stored values (text, number or element) by field. */
    public Map<FieldId, Object> getValues() {
        return values;
    }

    public void setValue(final FieldId key, final Object value) {
        values.put(key, value);
    }

    /**
     * Drops the stored field with the given name, so a migration leaves out a field that is no
     * longer read.
     */
    public void skipField(final String name) {
        children.keySet().removeIf(key -> name.equals(key.getName()));
        values.keySet().removeIf(key -> name.equals(key.getName()));
    }

    /** Stores the list as the value of its own field. */
    public void addElement(final AtomList list) {
        setValue(list.getFieldId(), list);
    }

    /** Stores the child preset under the field, as {@link #setChild(FieldId, AtomPreset)}. */
    public void put(final FieldId key, final AtomPreset child) {
        setChild(key, child);
    }

    /** Drops the stored field with the given name, as {@link #skipField(String)}. */
    public void remove(final String name) {
        skipField(name);
    }

    /** The field stored under the key (a child preset or a value), or null when there is none. */
    public FieldValue getField(final FieldId key) {
        final Object stored = children.containsKey(key) ? children.get(key) : values.get(key);
        return stored == null ? null : new FieldValue(key, stored);
    }

    /** Stores the serialized value itself under its field. */
    public void add(final SerializedValue value) {
        values.put((FieldId) value.getSerialNode(), value);
    }

    /** Stores the property value itself under its field. */
    public void add(final PropertyAdapter value) {
        values.put((FieldId) value.getProperty(), value);
    }

    /** Drops the stored field. */
    public void removeField(final FieldValue field) {
        children.remove(field.getKey());
        values.remove(field.getKey());
    }
}
