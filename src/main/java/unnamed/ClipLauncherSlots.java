package unnamed;

public interface ClipLauncherSlots {

    ClipLauncherSlotData getSlotData();

    void addSlotsListener(EventHandler eventHandler);

    void addLayoutListener(EventHandler eventHandler);

    void removeSlotsListener(EventHandler eventHandler);

    void removeLayoutListener(EventHandler eventHandler);

    double getTrackCount();

    Object getTrack(int index);
}
