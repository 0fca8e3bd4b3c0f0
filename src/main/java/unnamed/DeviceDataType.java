package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class DeviceDataType extends DeviceModelType {
    public static final DeviceDataType INSTANCE = new DeviceDataType();

    private DeviceDataType() {
        super("device_data", 0);
    }
}
