/*
 * A launcher slots model with its slot data and per-track access, plus paired add and remove calls
 * for slot listeners and layout listeners.
 */
package unnamed;

public interface ClipLauncherSlots extends com.drarovan.flt.document.core.iface.ClipLauncherTarget {

    ClipLauncherSlotData getSlotData();

    void addSlotsListener(EventHandler eventHandler);

    void addLayoutListener(EventHandler eventHandler);

    void removeSlotsListener(EventHandler eventHandler);

    void removeLayoutListener(EventHandler eventHandler);

    double getTrackCount();

    ClipLauncherTrack getTrack(int index);
}
