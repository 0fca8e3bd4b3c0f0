package unnamed;


import com.drarovan.flt.device.BackBuffer;
import com.drarovan.ramona.core.ModelObject;
import java.util.Set;

/**
 * The slot a device sits in inside a device chain.
 */
public interface DeviceSlot {
    Object resolve();

    ModelObject getContent();

    Object getResolved();

    ModelObject getDevice();

    boolean holds(Object value);

    DeviceSlot remap(Set set, Object value);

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
}
