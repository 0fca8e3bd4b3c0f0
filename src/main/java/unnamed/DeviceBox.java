package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The box a device is shown in: it stands for the slot the device sits in, takes the device from
 * it, and makes the device's editor and view.
 */
public abstract class DeviceBox {
    private DeviceSlot slot;
    private ModelObject device;
    private boolean initialized;

    /** Takes the slot the box stands for. */
    protected void setSlot(final DeviceSlot slot) {
        this.slot = slot;
    }

    public DeviceSlot getSlot() {
        return slot;
    }

    /** Takes from the slot the device it holds: the one the box shows. */
    protected void updateFromSlot() {
        this.device = slot.getDevice();
    }

    public ModelObject getDevice() {
        return device;
    }

    /** Ends the construction: the box is made once it stands for a slot. */
    protected void postInit() {
        this.initialized = slot != null;
    }

    /** Whether the box was made completely. */
    public boolean getState() {
        return initialized;
    }

    protected abstract DeviceEditor createEditor(DeviceBinding binding);

    protected abstract DeviceView createView(DeviceBinding binding);
}
