package unnamed;

public interface LaneEvent {
    double getEnd();

    double getStart();

    Object getOwner();

    double getTime();

    boolean isVisible();

    Object getNeighbor(boolean flag);

    double getStartOffset();

    boolean isAvailable();

    Clip3 getClip();

    double getStartTime();

    double getLength();

    AbstractEventLane getLane();

    void setStartTime(double value);

    void resize(double value, boolean flag, Object value2, double value3, int index);

    void setValue(double value);

    Object findAncestor(Class type);

    /** The event as a drag on the lane holds it on the row: the event with the row's distance from the lane. */
    default LaneEventRow wrapRow(final int row, final int lane) {
        return new LaneEventRow(this, row - lane);
    }
}
