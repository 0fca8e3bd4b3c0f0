package unnamed;

/**
 * The insertion a clip insertion task belongs to: the track and slot it inserts at
 * (ClipInsertionTask reads both when it inserts its clip).
 */
public class InsertionParent {
    final int trackIndex;
    final int slotIndex;

    public InsertionParent(final int trackIndex, final int slotIndex) {
        this.trackIndex = trackIndex;
        this.slotIndex = slotIndex;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public int getSlotIndex() {
        return slotIndex;
    }
}
