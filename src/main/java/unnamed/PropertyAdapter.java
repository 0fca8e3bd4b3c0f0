package unnamed;

import com.drarovan.base.serial.PropertyNode;
import com.drarovan.base.serial.ValueWriter;

import java.io.IOException;

/**
 * A value to be written under a property of a stored object; a subclass writes it in its own
 * form (an int for the integer adapter).
 */
public abstract class PropertyAdapter {

    private final PropertyNode property;
    private final Object value;

    protected PropertyAdapter(PropertyNode property, Object value) {
        this.property = property;
        this.value = value;
    }

    public PropertyNode getProperty() {
        return this.property;
    }

    public Object getValue() {
        return this.value;
    }

    protected abstract void writeValue(ValueWriter writer, WriteContext ctx) throws IOException;
}
