/*
 * Slot record with one fixed int. Slot 0 returns the index given at construction, boxed as an
 * Integer. Any other slot id fails the assertion when assertions are on, and otherwise throws
 * IllegalStateException.
 */
package unnamed;

import com.drarovan.ramona.core.SlotRecord;

public class IndexedIntItem extends SlotRecord {
  public IndexedIntItem(ResourceSource owner, int index) {
    super(owner);
    this.index = index;
  }

  private final int index;

  @Override
  public int getSlotCount() {
    return 1;
  }


  @Override
  public Object getSlotValue(final int slotId) {
    assert (slotId >= 0 && slotId < getSlotCount());
    switch (slotId) {
      case 0:
        return this.index;

      default:
        throw new IllegalStateException();
    }
  }


}
