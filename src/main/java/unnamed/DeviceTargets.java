package unnamed;

/**
 * The target that shows a device, made from the handle of the device.
 */
public class DeviceTargets extends Target {
    private final DeviceHandle device;

    public static DeviceTargets of(final DeviceHandle device) {
        return new DeviceTargets(device);
    }

    protected DeviceTargets(final DeviceHandle device) {
        this.device = device;
    }

    public DeviceHandle getDevice() {
        return device;
    }
}
