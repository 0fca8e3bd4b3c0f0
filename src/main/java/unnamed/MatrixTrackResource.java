package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The resource a matrix track keeps its slots in. AbstractContainer holds the two lists: the slots
 * with an index (its children) and the placeholder slots placed after them (its devices, the
 * preview slots).
 */
public class MatrixTrackResource extends AbstractContainer {
    private static final MatrixTrackResource INSTANCE = new MatrixTrackResource();

    /** The automation points of each slot, by kind of automation, in the order they were inserted. */
    private final Map<ClipSlot2, Map<AutomationTypeRef, List<Breakpoint2>>> automation = new HashMap<>();

    /** The shared resource the descriptor gives as its default. */
    public static MatrixTrackResource getInstance() {
        return INSTANCE;
    }

    /**
     * The index of the slot among the indexed slots, or -1 when it is not one of them.
     */
    public int indexOf(DeviceSlot2 slot) {
        return children == null ? -1 : children.indexOf(slot);
    }

    /**
     * The index of the slot among the placeholders, or -1 when it is not one of them.
     */
    public int relativeIndexOf(DeviceSlot2 slot) {
        return devices == null ? -1 : devices.indexOf(slot);
    }

    public int indexOfSlot(SettingsPageProvider slot) {
        return indexOfChild(slot);
    }

    public int indexOfPreviewSlot(SettingsPageProvider slot) {
        return indexOfDevice(slot);
    }

    public void insertSlot(DeviceSlot2 slot, int index) {
        addChildAt(slot, index);
    }

    public void insertPreviewSlot(DeviceSlot2 slot, int index) {
        addDeviceAt(slot, index);
    }

    /**
     * Takes the slot at the index out of the list; the flag is handed on to removeChildAt.
     */
    public void setSlot(DeviceSlot2 slot, int index, boolean flag) {
        removeChildAt(slot, index, flag);
    }

    public void setPreviewSlot(DeviceSlot2 slot, int index, boolean flag) {
        removeDeviceAt(slot, index, flag);
    }

    public List getSlots() {
        return getChildrenView();
    }

    public int getSlotCount() {
        return getChildCount();
    }

    public DeviceSlot2 getSlot(int index) {
        return getChild(index);
    }

    public void clearSlots() {
        removeAllChildren();
    }

    public void addSlotsListener(ActionRef listener) {
        addObserver(listener);
    }

    public void removeSlotsListener(ActionRef listener) {
        removeObserver(listener);
    }

    public List getPreviewSlots() {
        return getDeviceView();
    }

    public int getPreviewSlotCount() {
        return getDeviceCount();
    }

    public int getPlaceholderCount() {
        return getDeviceCount();
    }

    public DeviceSlot2 getPreviewSlot(int index) {
        return getDevice(index);
    }

    public void clearPreviewSlots() {
        removeAllDevices();
    }

    public void addPreviewSlotsListener(ActionRef listener) {
        addDeviceObserver(listener);
    }

    public void removePreviewSlotsListener(ActionRef listener) {
        removeDeviceObserver(listener);
    }

    /**
     * The track the slots belong to (the get_track action): the nearest track cursor above the
     * resource.
     */
    public Cursor2 getTrack() {
        return findAncestor(Cursor2.class);
    }

    /**
     * The insert_automation_event action: an automation event of the kind for the slot's parameter
     * at the time with the normalized value, through the container's moveItem entry point.
     */
    public void insertAutomationEvent(ClipSlot2 slot, AutomationTypeRef kind, double time, double normalizedValue) {
        moveItem(slot, kind, time, normalizedValue);
    }

    /**
     * The init_automation action, through the container's notifyItemAdded entry point.
     */
    public void initAutomation(ClipSlot2 slot, AutomationTypeRef kind) {
        notifyItemAdded(slot, kind);
    }

    /**
     * The clear_automation action, through the container's notifyItemRemoved entry point.
     */
    public void clearAutomation(ClipSlot2 slot, AutomationTypeRef kind) {
        notifyItemRemoved(slot, kind);
    }

    /** Records, before the slot goes into the list at the index, that it does. */
    @Override
    public void onBeforeInsert(final ListSetting list, final AbstractContainer container, final DeviceSlot2 slot, final int index) {
        beforeInsert(list, container, slot, index);
    }

    /** Tells the slot, now in the list with this resource as its container, that it was added. */
    @Override
    public void onChildInserted(final DeviceSlot2 slot) {
        slot.onAdd();
    }

    /** Records, while the slot is still at the index, that it leaves the list. */
    @Override
    public void onBeforeRemove(final ListSetting list, final AbstractContainer container, final DeviceSlot2 slot, final int index, final boolean flag) {
        beforeRemove(list, container, slot, index, flag);
    }

    /** Records, before the list is emptied, that all its slots leave it. */
    @Override
    public void onBeforeRemoveAll(final ListSetting list, final AbstractContainer container) {
        beforeClear(list, container);
    }

    /**
     * The automation points of the kind that the slot holds here; empty when it holds none.
     */
    public List<Breakpoint2> getAutomationPoints(ClipSlot2 slot, AutomationTypeRef kind) {
        final Map<AutomationTypeRef, List<Breakpoint2>> byKind = automation.get(slot);
        final List<Breakpoint2> points = byKind == null ? null : byKind.get(kind);
        return points == null ? Collections.emptyList() : Collections.unmodifiableList(points);
    }

    private List<Breakpoint2> pointsOf(ClipSlot2 slot, AutomationTypeRef kind) {
        return automation.computeIfAbsent(slot, s -> new EnumMap<>(AutomationTypeRef.class)).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /**
     * Adds a point at the time with the normalized value, made by the slot's point factory of the
     * kind; a slot with no factory of the kind gets none.
     */
    @Override
    protected void doMoveItem(final ClipSlot2 slot, final AutomationTypeRef axis, final double offset, final double scaling) {
        final PointFactory factory = slot.pointFactoryFor(axis);
        if (factory != null) {
            pointsOf(slot, axis).add(factory.createPoint(offset, scaling, 0.0));
        }
    }

    /** Starts the slot's automation of the kind with no points. */
    @Override
    protected void doNotifyItemAdded(final ClipSlot2 item, final AutomationTypeRef axis) {
        pointsOf(item, axis).clear();
    }

    /** Drops the slot's automation of the kind. */
    @Override
    protected void doNotifyItemRemoved(final ClipSlot2 item, final AutomationTypeRef axis) {
        final Map<AutomationTypeRef, List<Breakpoint2>> byKind = automation.get(item);
        if (byKind != null) {
            byKind.remove(axis);
            if (byKind.isEmpty()) {
                automation.remove(item);
            }
        }
    }
}
