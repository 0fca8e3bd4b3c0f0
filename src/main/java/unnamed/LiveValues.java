package unnamed;

/**
 * The starting value a move works from: the event's current position.
 */
public final class LiveValues {
    public static final InitialValueSource CURRENT = LaneEvent::getStartTime;

    private LiveValues() {
    }
}
