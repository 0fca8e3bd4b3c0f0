package unnamed;

/**
 * The descriptor of the identifier path conversions a device preset lists. Name and id are its own.
 */
public class DevicePresetIdentifierPathConversionModel extends ItemDescriptor {
    public static final DevicePresetIdentifierPathConversionModel INSTANCE = new DevicePresetIdentifierPathConversionModel();

    private DevicePresetIdentifierPathConversionModel() {
        super("device_preset_identifier_path_conversion_model", 24911);
    }
}
