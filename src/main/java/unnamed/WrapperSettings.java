package unnamed;

/**
 * The settings a device wrapper gives the device in one slot: they stand for that slot. Like its
 * base, it registers with id 0.
 */
public class WrapperSettings extends DeviceSettings {
    private final DeviceSlot slot;

    protected WrapperSettings(final DeviceSlot slot) {
        super("wrapper_settings", 0);
        this.slot = slot;
    }

    public static WrapperSettings fromSlot(final DeviceSlot slot) {
        return new WrapperSettings(slot);
    }

    public DeviceSlot getSlot() {
        return slot;
    }
}
