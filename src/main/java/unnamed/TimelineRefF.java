package unnamed;

public interface TimelineRefF {
    ClipSlot2 getSlot();

    void getTimeline();
}
