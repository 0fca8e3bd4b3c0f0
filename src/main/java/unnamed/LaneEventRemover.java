package unnamed;

/**
 * Takes each event it is told of out of its automation lane: the processor a lane hands a walk
 * over a range of its events (NoteExpressions.processEventsInRange) when it rebuilds that range.
 */
public class LaneEventRemover implements EventProcessor {

    private final AutomationLane2 lane;

    public LaneEventRemover(final AutomationLane2 lane) {
        this.lane = lane;
    }

    @Override
    public void processEvent(final Object event) {
        lane.removeEvent((Breakpoint3) event, true);
    }
}
