package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher slots of a track, one per scene, in scene order. The capacity is the number of slots
 * the list has held at most, so it does not shrink when scenes are removed. A track's slots are
 * {@link DeviceSlot2}s (as {@link ClipSlot#create()} makes them), which the list hands out.
 */
public class SlotList implements IndexedCollection {

    private final List<DeviceSlot2> slots = new ArrayList<>();
    /** Slots made for rows past the end of the list, before the list has grown to hold them. */
    private final List<DeviceSlot2> pending = new ArrayList<>();
    private int capacity;
    private final List<ParameterValue> valueListeners = new ArrayList<>();
    private final List<ActionRef> listListeners = new ArrayList<>();
    /** The track whose "slots" (561) these are, told of each change first; null for the slots of no track. */
    private com.drarovan.ramona.core.ModelObject owner;

    public static SlotList create() {
        return new SlotList();
    }

    /** The slots of the track, which is told of each change of them first. */
    static SlotList of(final com.drarovan.ramona.core.ModelObject owner) {
        final SlotList list = create();
        list.owner = owner;
        return list;
    }

    /** Tells the owning track that the slot goes into its slots at the index, or leaves them. */
    private void aboutToChange(final ClipSlot slot, final int index, final boolean insert) {
        if (owner != null) {
            owner.aboutToChangeList(MatrixTrackSlots.INSTANCE.slots(), (com.drarovan.ramona.core.ModelObject) slot, index, insert);
        }
    }

    /** Puts the slots, as undo and redo give them back, in place of the list's slots. */
    void setSlots(final List slots) {
        this.slots.clear();
        this.slots.addAll(slots);
        capacity = Math.max(capacity, slots.size());
        fireChanged();
    }

    public DeviceSlot2 get(final int index) {
        return slots.get(index);
    }

    /** The slot at index, or null when the list has no slot there. */
    public DeviceSlot2 getOrNull(final int index) {
        return index >= 0 && index < slots.size() ? slots.get(index) : null;
    }

    public int size() {
        return slots.size();
    }

    /**
     * The slot for the row index places past the end of the list: made (as {@link ClipSlot#create()}
     * makes a slot) the first time it is asked for, and the same slot on later calls.
     */
    public DeviceSlot2 getPending(final int index) {
        while (pending.size() <= index) {
            pending.add((DeviceSlot2) ClipSlot.create());
        }
        return pending.get(index);
    }

    public int getCapacity() {
        return capacity;
    }

    /** The slots themselves, in scene order. */
    public List getSlots() {
        return slots;
    }

    public void add(final ClipSlot slot) {
        insert(slot, slots.size());
    }

    public void insert(final ClipSlot slot, final int index) {
        aboutToChange(slot, index, true);
        slots.add(index, (DeviceSlot2) slot);
        if (owner != null) {
            ((DeviceSlot2) slot).setParent(owner, null);
        }
        capacity = Math.max(capacity, slots.size());
        for (final ActionRef listener : new ArrayList<>(listListeners)) {
            listener.insertedItems(this, index, 1);
        }
        fireChanged();
    }

    /**
     * Takes the slot out of the list.
     *
     * @param delete true when the slot goes for good, false when it is taken out to be inserted again
     *        elsewhere (a move); the list handles both alike
     */
    public void remove(final ClipSlot slot, final boolean delete) {
        final int index = slots.indexOf(slot);
        if (index < 0) {
            return;
        }
        for (final ActionRef listener : new ArrayList<>(listListeners)) {
            listener.aboutToRemoveItems(this, index, 1);
        }
        aboutToChange(slot, index, false);
        slots.remove(index);
        fireChanged();
    }

    private void fireChanged() {
        for (final ParameterValue listener : new ArrayList<>(valueListeners)) {
            listener.eventOccurred(this);
        }
    }

    /** The slots as a watchable list, which tells its listeners of slots inserted and removed. */
    public IndexedCollection getSlotsValue() {
        return this;
    }

    @Override
    public int indexOf(final Object item) {
        return slots.indexOf(item);
    }

    @Override
    public Object getValue() {
        return Collections.unmodifiableList(slots);
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        valueListeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        valueListeners.remove(listener);
    }

    @Override
    public void addListener2(final ActionRef listener) {
        listListeners.add(listener);
    }

    @Override
    public void removeListener2(final ActionRef listener) {
        listListeners.remove(listener);
    }
}
