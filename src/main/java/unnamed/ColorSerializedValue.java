package unnamed;

import com.drarovan.base.serial.SerialNode;

/**
 * A colour value stored under a field of a preset.
 */
public class ColorSerializedValue extends SerializedValue {

    public ColorSerializedValue(SerialNode field, Color2 value) {
        super(field, value);
    }
}
