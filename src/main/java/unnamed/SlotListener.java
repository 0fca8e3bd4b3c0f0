package unnamed;

/**
 * Told when a device slot of the project changes: when a clip is created in it or its content is
 * replaced.
 */
public interface SlotListener {
    void slotChanged(DeviceSlot2 slot);
}
