package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DeviceKind2 extends DeviceTypeInfo implements ValueType2 {
    public static final DeviceKind2 INSTANCE = new DeviceKind2();

    private DeviceKind2() {
        super("device_kind2", 0);
    }
}
