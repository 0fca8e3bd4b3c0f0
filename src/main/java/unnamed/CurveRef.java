package unnamed;

public interface CurveRef {
    double getTime();

    Object getBreakpoint();

    double getEndTime();

    double getPosition();

    Object getRange();

    double getEnd();

    double getStart();

    void setTime(double time);

    void setPosition(double position);

    /** Moves the item so that it starts at the position. */
    default void moveTo(final double position) {
        setPosition(position);
    }

    /**
     * Whether the item has an end of its own (a NumericSource, as EventListUtils.findEventCovering
     * tells them apart), so that a range test takes its end into account.
     */
    default boolean isEndBased() {
        return this instanceof NumericSource;
    }

    /**
     * The item's place among the events of its lane, as the lane finds it; -1 where it lies in no
     * lane (an event not on a lane, or an item that is no lane event).
     */
    default int getIndex() {
        final AbstractEventLane lane = this instanceof LaneEvent ? ((LaneEvent) this).getLane() : null;
        return lane == null ? -1 : lane.indexOfEvent(this);
    }
}
