/*
 * Setting value with a boolean default that is written out as a single boolean.
 */
package unnamed;

import com.drarovan.base.io.DataWriter;
import java.io.IOException;

public class BooleanSerializedValue extends SerializedValue {

    public BooleanSerializedValue(com.drarovan.base.serial.SettingKey setting, boolean defaultValue) {
        super(setting, defaultValue);
    }

    @Override
    protected void writeValue(com.drarovan.base.serial.DataWriter writer, WriteContext context)
            throws IOException {
        // The cached value must be a non-null Boolean, or the cast or the unboxing throws.
        writer.writeBoolean(((Boolean) getCachedValue()).booleanValue());
    }
}
