package unnamed;

import java.util.List;

/**
 * A launcher item being pasted or moved: its project, track, slot index and the device slots it
 * uses.
 */
public interface ItemBinding {

    void collectSlots(List<DeviceSlot2> slots);
    Project2 getProject();
    int getSlotIndex();
    AbstractTrack getTrack();
}
