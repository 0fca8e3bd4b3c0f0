package unnamed;

import java.util.List;

/**
 * The resource a matrix track keeps its slots in. AbstractContainer holds the two lists: the slots
 * with an index (its children) and the placeholder slots placed after them (its devices, the
 * preview slots).
 */
public abstract class MatrixTrackResource extends AbstractContainer {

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

}
