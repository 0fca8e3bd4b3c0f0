package unnamed;

/** Hands a range request on to its lanes. */
public final class RangeDispatcher {
    private RangeDispatcher() {
    }

    /** Marks the request's range as changed on each lane of its handles (a handle without one is passed over). */
    public static void dispatch(final RangeRequest request) {
        for (final LaneHandle handle : request.getHandles()) {
            final AutomationLaneBase lane = handle.getLane();
            if (lane != null) {
                lane.updateRange(request.getStart(), request.getEnd() - request.getStart(), 0.0, 0);
            }
        }
    }
}
