package unnamed;

import com.drarovan.base.serial.SerialNode;

/**
 * A text value stored under a field of a preset.
 */
public class StringSerializedValue extends SerializedValue {

    public StringSerializedValue(SerialNode field, String value) {
        super(field, value);
    }
}
