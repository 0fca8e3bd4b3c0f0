package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DeviceSettings extends ItemDescriptor {
    public static final DeviceSettings INSTANCE = new DeviceSettings();

    private DeviceSettings() {
        super("device_settings", 0);
    }

    protected DeviceSettings(final String name, final int id) {
        super(name, id);
    }
}
