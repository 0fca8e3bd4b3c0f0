package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceItem;

/**
 * The behaviour of the devices in a device list ({@link ChainDeviceList}).
 */
public class DeviceBehavior extends SelectionBehavior {
    private static final DeviceBehavior INSTANCE = new DeviceBehavior();

    public static DeviceBehavior instance() {
        return INSTANCE;
    }

    protected DeviceBehavior() {
        super("device", DeviceItem.class, "open", "copy", "cut", "paste", "duplicate", "delete", "rename", "group", "split",
            "move", "navigate", "extend", "properties");
    }
}
