package unnamed;

import com.drarovan.flt.document.core.master.device.Attachable;
import com.drarovan.flt.document.core.master.device.MappedDevice;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A link from a device binding to one slot of a mapped device. The link names the slot's value by
 * its path, which a binding may rewrite when the value is copied elsewhere.
 */
public class SlotRef extends ModelObject implements RemoteControlSlot {
    private final Attachable slot;
    private final MappedDevice hostDevice;
    private final DeviceBinding binding;
    private String path;
    private boolean hovered;

    protected SlotRef(final Attachable slot, final MappedDevice hostDevice, final DeviceBinding binding) {
        this.slot = slot;
        this.hostDevice = hostDevice;
        this.binding = binding;
        this.path = slot instanceof Res ? ((Res) slot).getKeyPath() : null;
    }

    public static SlotRef create(final Attachable slot, final MappedDevice hostDevice, final DeviceBinding binding) {
        return new SlotRef(slot, hostDevice, binding);
    }

    public Attachable getSlot() {
        return slot;
    }

    public MappedDevice getHostDevice() {
        return hostDevice;
    }

    public DeviceBinding getBinding() {
        return binding;
    }

    @Override
    public String getPath() {
        return path;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    /** Whether the slot is hovered, as {@link #setHovered} last set it. */
    public HoverState getHoverState() {
        return () -> hovered;
    }

    public void setHovered(final boolean hovered) {
        this.hovered = hovered;
    }
}
