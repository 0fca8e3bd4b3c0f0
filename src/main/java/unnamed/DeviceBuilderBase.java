package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the builders that populate a device's state holder with the items they build: a builder
 * is given the holder when populated and lets it go when its items are released; the item it
 * attaches is the one it built for the device, and attaching none detaches it.
 */
public abstract class DeviceBuilderBase extends ModelObject {
    private DeviceStateHolder holder;
    private ItemRef attachedDevice;

    protected DeviceBuilderBase() {
    }

    /** The first step of a create method: the object's own set-up. */
    protected void initBase() {
        super.initialize();
    }

    /** The builder starts with no holder and no attached item. */
    protected void initDefaults() {
        holder = null;
        attachedDevice = null;
    }

    /** Whether construction has ended. */
    public boolean isReady() {
        return isInitialized();
    }

    /** Takes the holder whose state the builder builds its items from. */
    protected void populate(final DeviceStateHolder container) {
        this.holder = container;
    }

    /** Lets the holder go once the items built for it are released. */
    protected void releaseItems(final DeviceStateHolder container) {
        if (holder == container) {
            holder = null;
        }
    }

    public DeviceStateHolder getHolder() {
        return holder;
    }

    /** The device the holder is, or null while there is none. */
    public Device2 getDevice() {
        return holder != null ? (Device2) holder.getInterface(Device2.class) : null;
    }

    /** Makes the property follow the source. */
    protected void bindProperty(final KeyHandle property, final KeyHandle source) {
        Bindings.bind(property, source);
    }

    /** Attaches the item built for the device; null detaches the one attached. */
    protected void attachDevice(final ItemRef device) {
        this.attachedDevice = device;
    }

    public ItemRef getAttachedDevice() {
        return attachedDevice;
    }
}
