package unnamed;

import com.drarovan.ramona.core.ValueObject;

/**
 * The value object of the "byte_array_value" type ({@link ByteArrayValueType}): one byte array,
 * none until one is set.
 */
public class ByteArrayValues extends ValueObject {
    private byte[] value;

    public byte[] getValue() {
        return value;
    }

    public void setValue(final byte[] value) {
        this.value = value;
    }
}
