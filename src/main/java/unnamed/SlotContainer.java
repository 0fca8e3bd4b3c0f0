package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the slots of a bound device: one part per child slot of the device, built by the subclass
 * when the container is set up or rebuilt. It keeps the part it replaces and is active once
 * activated.
 */
public abstract class SlotContainer
{
    private final List<SlotBase> slots = new ArrayList<>();
    private ChannelStrip previous;
    private DeviceBinding binding;
    private boolean active;

    protected void setup( ChannelStrip previous, DeviceBinding binding ) {
        this.previous = previous;
        this.binding = binding;
    }

    /** Builds the parts again, one for each child slot of the bound device. */
    protected void rebuildSlots() {
        slots.clear();
        Object device = binding != null ? binding.getDevice() : null;
        if (device instanceof ModelObject) {
            int count = ((ModelObject) device).getChildren(null).size();
            for (int i = 0; i < count; i++) {
                slots.add(createSlot(new DeviceSlotRef(device, i)));
            }
        }
    }

    protected abstract SlotBase createSlot( DeviceSlot slot );

    public List<SlotBase> getSlots() {
        return slots;
    }

    public ChannelStrip getPrevious() {
        return previous;
    }

    public DeviceBinding getBinding() {
        return binding;
    }

    public void activate() {
        active = true;
    }

    public boolean isActive() {
        return active;
    }
}
