package unnamed;

import java.io.IOException;

/**
 * A color setting with its default value, as a format migration writes it: red, green, blue and
 * alpha.
 */
public class ColorSerializedValue extends SerializedValue {

    public ColorSerializedValue(com.drarovan.base.serial.SettingKey setting, Color2 defaultValue) {
        super(setting, defaultValue);
    }

    @Override
    protected void writeValue(com.drarovan.base.serial.DataWriter writer, WriteContext context)
            throws IOException {
        final Color2 color = (Color2) getCachedValue();
        writer.writeFloat(color.getRed());
        writer.writeFloat(color.getGreen());
        writer.writeFloat(color.getBlue());
        writer.writeFloat(color.getAlpha());
    }
}
