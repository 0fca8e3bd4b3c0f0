package unnamed;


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

    boolean hasDevice();

    boolean refersTo(DeviceModel device);

    void whenResolved(Runnable action);
}
