package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class DeviceObjectType extends ControlType implements ObjectKind {
    public static final DeviceObjectType DEFAULT = new DeviceObjectType();

    private DeviceObjectType() {
        super("device_object", 0);
    }
}
