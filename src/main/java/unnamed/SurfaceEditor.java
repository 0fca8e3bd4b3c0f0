/*
 * Declares one member, which returns a ClipSlotRef.
 */
package unnamed;

public interface SurfaceEditor {
    ClipSlotRef getClipSlotRef();
}
