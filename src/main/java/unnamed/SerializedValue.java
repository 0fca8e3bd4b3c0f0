package unnamed;

import com.drarovan.base.io.DataWriter;
import com.drarovan.base.serial.SerialNode;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.ramona.serial.SerialContext;
import java.io.IOException;

/**
 * A value stored under a field of a preset, written by a subclass in its own form: as a number
 * to a serial output, or as a setting to a data writer.
 */
public abstract class SerializedValue {
    protected SerialNode serialNode;

    protected Object value;

    protected SerializedValue(SerialNode serialNode, Object value)
    {
        this.serialNode = serialNode;
        this.value = value;
    }

    /** The field the value is stored under. */
    public SerialNode getSerialNode()
    {
        return serialNode;
    }

    public Object getStoredValue()
    {
        return value;
    }

    public Object getValue()
    {
        return value;
    }

    public Object getCachedValue()
    {
        return value;
    }

    /**
     * Writes the value as a number: a boolean as 1 or 0; a value that is no number by its text
     * as a key.
     */
    protected void write(SerialOutput output, SerialContext serializer) throws IOException
    {
        if (value instanceof Number) {
            output.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            output.writeDouble(((Boolean) value).booleanValue() ? 1.0 : 0.0);
        } else {
            output.writeKey(String.valueOf(value));
        }
    }

    /** Writes the value as a setting flag: true for true or a non-zero number. */
    protected void writeValue(com.drarovan.base.serial.DataWriter writer, WriteContext context) throws IOException
    {
        writer.writeBoolean(Boolean.TRUE.equals(value)
                || (value instanceof Number && ((Number) value).doubleValue() != 0.0));
    }
}
