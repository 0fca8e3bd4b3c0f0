package unnamed;

/**
 * The starting value a linked fade drag works from: the event's current start time.
 */
public final class ValueSnapshots {
    public static final InitialValueSource CURRENT = LaneEvent::getStartTime;

    private ValueSnapshots() {
    }
}
