package unnamed;

/**
 * Where a launcher paste lands: the first slot and the number of slots it covers.
 */
public interface SelectionResult {

    void setFirstSlot(int slot);
    void setSlotCount(int count);
}
