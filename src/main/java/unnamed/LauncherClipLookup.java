/*
 * Finds the note clip that stands in a given device slot.
 */
package unnamed;

public interface LauncherClipLookup {
    NoteClip2 lookup(DeviceSlot2 deviceSlot2);
}
