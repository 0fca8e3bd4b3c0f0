package unnamed;

public interface LaneEvent {
    boolean getEnd();

    boolean getStart();

    NoteSink getOwner();

    boolean getTime();

    boolean isVisible();

    Object getNeighbor(boolean flag);

    double getStartOffset();

    boolean isAvailable();

    AbstractEventLane getLane();

    double getLength();

    double getStartTime();

    void setStartTime(double value);
}
