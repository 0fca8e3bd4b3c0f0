package unnamed;

/**
 * Snapping to the events of one lane: a note editor's clip layer adds one per lane of its clip to
 * its {@link CompositeSnapMode}.
 */
public class LaneSnapMode implements SnapMode {
    private final EventLane lane;

    public LaneSnapMode(final EventLane lane) {
        this.lane = lane;
    }

    /** The lane whose events positions snap to. */
    public EventLane getLane() {
        return lane;
    }
}
