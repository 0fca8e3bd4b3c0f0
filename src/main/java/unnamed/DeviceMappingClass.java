package unnamed;

/**
 * The descriptor of the device mappings a device mapping page lists. Name and id are its own.
 */
public class DeviceMappingClass extends ItemDescriptor {
    public static final DeviceMappingClass INSTANCE = new DeviceMappingClass();

    private DeviceMappingClass() {
        super("device_mapping_class", 24912);
    }
}
