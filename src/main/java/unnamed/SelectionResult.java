package unnamed;

/**
 * Where a launcher paste lands (the first slot and the number of slots it covers), and the
 * selection that results: its items and the primary one.
 */
public interface SelectionResult {

    void setFirstSlot(int slot);
    void setSlotCount(int count);

    /** The item the selection centres on. */
    Binding2 getPrimary();

    /** Every item of the selection, the primary one among them. */
    java.util.Collection getItems();

    /** Records the clip a paste placed (or null for a stop marker) in the slot of the track. */
    void put(ChannelTrack track, int slot, Clip3 clip);
}
