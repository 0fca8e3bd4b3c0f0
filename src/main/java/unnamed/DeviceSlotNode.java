package unnamed;

/**
 * A node of the connection graph that stands for a device slot: its entry is the device that
 * starts the slot's chain (ConnectionGraph adds it and connects it through its gateway).
 */
public interface DeviceSlotNode extends ProcessingNode {
    DeviceEntry getEntry();
}
