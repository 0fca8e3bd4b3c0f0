/*
 * Serializes one byte field: writeValue passes the byte stored at construction to the serial
 * writer's writeByte.
 */
package unnamed;

import java.io.IOException;

public class ByteParameterWriter extends ValueWriter {
    public ByteParameterWriter(final com.drarovan.base.serial.FieldDescriptor descriptor, final byte b) {
        super(descriptor, b);
    }

    @Override
    protected void writeValue(final com.drarovan.base.serial.SerialWriter writer, final WriteContext writeContext) throws IOException {
        writer.writeByte(((Byte) this.getValue()).byteValue());
    }
}
