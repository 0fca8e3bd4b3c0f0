package unnamed;

public interface TimelineRefF {
    ClipSlot2 getSlot();

    /** The timeline half of the pair: the lane of events the slot is automated in. */
    AutomationLane2 getTimeline();
}
