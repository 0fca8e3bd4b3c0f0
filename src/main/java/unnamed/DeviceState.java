package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DeviceState extends StateDescriptor {
    public static final DeviceState DEFAULT = new DeviceState();

    private DeviceState() {
        super("device_state", 0);
    }
}
