package unnamed;

import java.io.IOException;

/**
 * A string setting with its default value, as a format migration writes it.
 */
public class StringSerializedValue extends SerializedValue {

    public StringSerializedValue(com.drarovan.base.serial.SettingKey setting, String defaultValue) {
        super(setting, defaultValue);
    }

    @Override
    protected void writeValue(com.drarovan.base.serial.DataWriter writer, WriteContext context)
            throws IOException {
        writer.writeString((String) getCachedValue());
    }
}
