package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class DeviceKind2 extends DeviceTypeInfo implements ValueType2 {
    public static final DeviceKind2 INSTANCE = new DeviceKind2();

    private DeviceKind2() {
        super("device_kind2", 0);
    }
}
