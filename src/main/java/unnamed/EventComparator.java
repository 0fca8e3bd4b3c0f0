package unnamed;

import java.util.Comparator;

/**
 * Orders of lane events.
 */
public final class EventComparator {
    private EventComparator() {
    }

    /**
     * Earliest start first.
     */
    public static Comparator<LaneEvent> byStartTime() {
        return Comparator.comparingDouble(LaneEvent::getStartTime);
    }
}
