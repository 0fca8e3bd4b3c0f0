package unnamed;

/**
 * The slots of a device that a part selection view ({@link PartSelectionView}) picks from: counted
 * and reached by index, followed by listeners told when the cursor among them moves, and able to
 * load another part into a slot.
 */
public interface DeviceSlotList {
    int getCount();

    DeviceSlot getSlot(int index);

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    /** Loads the part of the id into the slot's chain; the completion (may be null) is told the end. */
    void replacePart(DeviceSlot slot, String partId, Action completion);
}
