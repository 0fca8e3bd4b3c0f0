package unnamed;

import com.drarovan.flt.device.BackBuffer;
import com.drarovan.ramona.core.ModelObject;
import java.util.Set;
import java.util.function.Function;

/**
 * A device slot that points at what it holds directly: a device, a device container, or the child
 * of a device at an index (the connection target a modulation mapping goes to). What the slot
 * resolves to is the holder itself, or the holder's child at the index.
 */
public class DeviceSlotRef implements DeviceSlot {
    /** The device or container the slot lies in. */
    private final Object holder;
    /** The place of the content among the holder's children; -1 when the holder is the content. */
    private final int index;
    private final SettableBoolean activeState = new SettableBoolean(true);

    public DeviceSlotRef(final Object holder, final int index) {
        this.holder = holder;
        this.index = index;
    }

    /** The holder itself, or its child at the index; null when the index finds none. */
    @Override
    public Object resolve() {
        if (index < 0) {
            return holder;
        }
        if (!(holder instanceof ModelObject)) {
            return null;
        }
        final java.util.List children = ((ModelObject) holder).getChildren(null);
        return index < children.size() ? children.get(index) : null;
    }

    @Override
    public Object getResolved() {
        return resolve();
    }

    @Override
    public ModelObject getContent() {
        final Object content = resolve();
        return content instanceof ModelObject ? (ModelObject) content : null;
    }

    @Override
    public ModelObject getDevice() {
        return holder instanceof ModelObject ? (ModelObject) holder : null;
    }

    /** Whether the value is what the slot holds, or lies above it. */
    @Override
    public boolean holds(final Object value) {
        final Object content = resolve();
        return content != null && (content == value || holder == value
            || content instanceof ModelObject && ((ModelObject) content).isDescendantOf(value));
    }

    /**
     * The slot for the holder's counterpart (as the mapping gives it) when the set of mapped objects
     * takes in the holder; else this slot.
     */
    @Override
    public DeviceSlot remap(final Set set, final Function mapping) {
        return set.contains(holder) ? new DeviceSlotRef(mapping.apply(holder), index) : this;
    }

    @Override
    public boolean references(final ModelObject modelObject) {
        return modelObject != null && (modelObject == holder || modelObject == resolve());
    }

    @Override
    public ModulatableValueAtom get() {
        final Object content = resolve();
        return content instanceof ModulatableValueAtom ? (ModulatableValueAtom) content : null;
    }

    /** The chain the holder lies in, or null. */
    @Override
    public SlotChain getChain() {
        return holder instanceof ModelObject ? ((ModelObject) holder).findAncestor(SlotChain.class) : null;
    }

    @Override
    public SettableBoolean getActiveState() {
        return activeState;
    }

    @Override
    public boolean hasDevice() {
        return holder != null;
    }

    @Override
    public boolean refersTo(final DeviceModel device) {
        return device != null && device == holder;
    }

    /** The content is there as soon as the slot is made, so the action runs at once when it resolves. */
    @Override
    public void whenResolved(final Runnable action) {
        if (resolve() != null) {
            action.run();
        }
    }

    @Override
    public String pathTo(final BackBuffer from) {
        final ModelObject content = getContent();
        return content != null ? from.getPathTo(content) : null;
    }

    @Override
    public boolean canAddress(final BackBuffer from) {
        final ModelObject content = getContent();
        return content != null && content.isDescendantOf(from);
    }

    @Override
    public DeviceModel getOwner() {
        return holder instanceof DeviceModel ? (DeviceModel) holder : null;
    }
}
