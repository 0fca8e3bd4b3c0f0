/*
 * Describes a grid of tracks or track groups and their slots or scenes. Its default methods find
 * the first and last slot present in lane 0. They report the grid as scrollable when that span
 * covers fewer indices than the slot count.
 */
package unnamed;

public interface SlotRangeProvider
{
  public abstract int getTrackOrTrackGroupCount();
  
  public abstract com.drarovan.flt.document.core.iface.ClipLauncherTarget getTrackOrTrackGroupAt(
      int trackGroupIndex);

  public abstract int getSlotOrSceneCount();

  public abstract SlotOrScene getSlotOrSceneAt(int absoluteLaneIndex,
      int slotIndex);

  public abstract Color2 getClipLauncherFeedbackFrameColor();

  /**
   * Example: with 8 slots and lane 0 holding indices 2 to 5, the span is 5 - 2 + 1 = 4, and 4 < 8
   * gives true. An empty lane 0 makes the first index -1 and returns false.
   */
  public default boolean hasScrollableSlots() {
    int firstSlot = this.getFirstSlotIndex();
    if (firstSlot < 0)
      return false;
    final int lastSlot = this.getLastSlotIndex();
    if (!SlotRangeAssertions.assertionsOff && !Checks.isTrue(lastSlot >= firstSlot))
      throw new AssertionError();
    final int slotCt = (lastSlot - firstSlot) + 1;
    final int slotOrSceneCount = this.getSlotOrSceneCount();
    return (slotCt < slotOrSceneCount);
  }
  
  /**
   * Scans lane 0 from position 0 and returns the found slot's own getIndex, which need not equal
   * the loop position. It returns -1 when every position is null or the count is 0.
   */
  public default int getFirstSlotIndex() {
    for (int trackIdx = 0; trackIdx < this.getSlotOrSceneCount(); trackIdx++) {
      final SlotOrScene sos = this.getSlotOrSceneAt(0, trackIdx);
      if (sos != null) {
        return sos.getIndex();
      }
    }
    return -1;
  }

  /**
   * Same scan as getFirstSlotIndex, run from the last position backwards.
   */
  public default int getLastSlotIndex() {
    for (int trackIdx = (this.getSlotOrSceneCount() - 1); trackIdx >= 0; trackIdx--) {
      final SlotOrScene sos = this.getSlotOrSceneAt(0, trackIdx);
      if (sos != null) {
        return sos.getIndex();
      }
    }
    return -1;
  }
}
