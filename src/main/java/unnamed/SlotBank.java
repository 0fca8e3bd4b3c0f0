package unnamed;

/**
 * The bank of clip slots a track holds for the scenes (its first bank): the slots of the existing
 * scenes, and past them the overflow slots an insert operation makes for scenes still to come.
 */
public interface SlotBank {
    /** The number of slots, one per existing scene. */
    int getSize();

    /** The slot at the index, below getSize(). */
    DeviceSlot2 get(int index);

    /** The overflow slot at the index past the bank's size. */
    DeviceSlot2 getOverflow(int index);
}
