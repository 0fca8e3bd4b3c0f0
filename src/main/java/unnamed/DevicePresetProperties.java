package unnamed;

/**
 * The descriptor of the device presets a device chain preset lists. Name and id are its own.
 */
public class DevicePresetProperties extends ItemDescriptor {
    public static final DevicePresetProperties INSTANCE = new DevicePresetProperties();

    private DevicePresetProperties() {
        super("device_preset_properties", 24916);
    }
}
