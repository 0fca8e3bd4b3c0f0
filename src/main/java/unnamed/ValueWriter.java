package unnamed;

import com.drarovan.base.serial.FieldDescriptor;
import com.drarovan.base.serial.SerialWriter;
import java.io.IOException;

/**
 * A value bound to the field it is written under; subclasses write it in their own encoding.
 */
public abstract class ValueWriter {
    private final FieldDescriptor descriptor;
    private Object value;

    protected ValueWriter(final FieldDescriptor descriptor, final Object value) {
        this.descriptor = descriptor;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Replaces the value, as a migration does that changes a stored field. */
    public void setValue(final Object value) {
        this.value = value;
    }

    protected abstract void writeValue(SerialWriter writer, WriteContext writeContext) throws IOException;
}
