package unnamed;

import com.drarovan.base.serial.FieldId;

/**
 * A field stored in an atom preset: its key and what it holds (a child preset or a value).
 */
public class FieldValue {
    private final FieldId key;
    private final Object value;

    public FieldValue(final FieldId key, final Object value) {
        this.key = key;
        this.value = value;
    }

    public FieldId getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
