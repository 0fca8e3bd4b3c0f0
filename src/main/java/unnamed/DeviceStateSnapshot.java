package unnamed;

/**
 * The state of a device as one value: the holder it was taken from and that holder's descriptor
 * at the time, handed to whoever collects device states.
 */
public class DeviceStateSnapshot {

    private DeviceStateHolder holder;
    private ItemDescriptor descriptor;

    public static DeviceStateSnapshot create() {
        return new DeviceStateSnapshot();
    }

    protected DeviceStateSnapshot() {
    }

    /** Takes the state of the given holder. */
    public void capture(final DeviceStateHolder stateHolder) {
        this.holder = stateHolder;
        this.descriptor = stateHolder != null ? stateHolder.getDescriptor() : null;
    }

    public DeviceStateHolder getHolder() {
        return holder;
    }

    public ItemDescriptor getDescriptor() {
        return descriptor;
    }
}
