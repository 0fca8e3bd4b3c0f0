package unnamed;

import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.SerialClassId;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stored preset of an atom: the class it makes and the presets of its children, by key.
 */
public class AtomPreset {
    private final SerialClassId classId;
    private final Map<PropertyKey, AtomPreset> children = new LinkedHashMap<>();

    public AtomPreset(final SerialClassId classId) {
        this.classId = classId;
    }

    public SerialClassId getClassId() {
        return classId;
    }

    public void setChild(final PropertyKey key, final AtomPreset child) {
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
    }

    public AtomPreset getChild(final PropertyKey key) {
        return children.get(key);
    }

    public Map<PropertyKey, AtomPreset> getChildren() {
        return children;
    }
}
