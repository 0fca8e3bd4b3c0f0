package unnamed;

/**
 * Descriptor of the items of a controller cursor's pinned-devices list: the device slots the
 * cursor stays pinned to.
 */
public class PinnedDeviceTarget extends ItemDescriptor {
    public static final PinnedDeviceTarget INSTANCE = new PinnedDeviceTarget();

    private PinnedDeviceTarget() {
        super("pinned_device_target", 24141);
    }
}
