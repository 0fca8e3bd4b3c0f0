/*
 * Interface with one method, which gives an implementing object's ClipSlot2.
 */
package unnamed;

public interface TimelineRefC {
    ClipSlot2 getSlot();
}
