package unnamed;


import com.drarovan.flt.device.BackBuffer;
import com.drarovan.ramona.core.ModelObject;
import java.util.Set;
import java.util.function.Function;

/**
 * The slot a device sits in inside a device chain.
 */
public interface DeviceSlot {
    /** The slot of the device's child at the index (the connection target there). */
    static DeviceSlot of(final com.drarovan.flt.document.core.master.device.Device2 device, final int index) {
        return new DeviceSlotRef(device, index);
    }

    /** The slot that holds the container. */
    static DeviceSlot of(final DeviceContainer container) {
        return new DeviceSlotRef(container, -1);
    }

    /** The slot that holds the device. */
    static DeviceSlot forDevice(final com.drarovan.flt.document.core.master.device.Device2 device) {
        return new DeviceSlotRef(device, -1);
    }

    Object resolve();

    ModelObject getContent();

    Object getResolved();

    ModelObject getDevice();

    boolean holds(Object value);

    DeviceSlot remap(Set set, Function mapping);

    boolean references(ModelObject modelObject);

    ModulatableValueAtom get();

    SlotChain getChain();

    /** Whether the device in the slot is active, as a value set directly and observed. */
    SettableBoolean getActiveState();

    boolean hasDevice();

    boolean refersTo(DeviceModel device);

    void whenResolved(Runnable action);

    /** The path from the given object down to the slot's content. */
    String pathTo(BackBuffer from);

    /** Whether the slot's content lies below the given object, so that a path from it reaches the content. */
    boolean canAddress(BackBuffer from);

    /** The device the slot belongs to. */
    DeviceModel getOwner();

    /** The mixer channel of the track that holds the slot's content. */
    default ChannelStrip getStrip() {
        return ChannelStrip.create(this);
    }

    /** What the slot's content feeds: its strip. */
    default ChannelStrip getTarget() {
        return getStrip();
    }
}
