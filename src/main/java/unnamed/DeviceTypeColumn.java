package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The device type column of a search session and of the preset formats that list device types;
 * the formats share one instance.
 */
public class DeviceTypeColumn extends ModelObject {
    private static final DeviceTypeColumn INSTANCE = new DeviceTypeColumn();

    public static DeviceTypeColumn getInstance() {
        return INSTANCE;
    }
}
