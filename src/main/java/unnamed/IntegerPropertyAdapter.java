/*
 * Serialises a property value as an int; the value must be an Integer, or the cast throws
 * ClassCastException, and a null value fails on unboxing.
 */
package unnamed;

import com.drarovan.base.serial.PropertyNode;
import com.drarovan.base.serial.ValueWriter;

import java.io.IOException;

public class IntegerPropertyAdapter extends PropertyAdapter {

    public IntegerPropertyAdapter(PropertyNode node, int subnodeIndex) {
        super(node, subnodeIndex);
    }

    @Override
    protected void writeValue(ValueWriter writer, WriteContext ctx) throws IOException {
        writer.writeInt(((Integer) this.getValue()).intValue());
    }
}
