package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class DeviceState extends StateDescriptor {
    public static final DeviceState DEFAULT = new DeviceState();

    private DeviceState() {
        super("device_state", 0);
    }
}
