/*
 * Declares a single getter through which an implementing object hands out its ClipSlot.
 */
package unnamed;

public interface ClipSlotHolder {
    ClipSlot getClipSlot();
}
