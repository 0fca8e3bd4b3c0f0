/*
 * Interface with one method, which gives an implementing object's ClipSlot2.
 */
package unnamed;

public interface TimelineRefB {
    ClipSlot2 getSlot();
}
