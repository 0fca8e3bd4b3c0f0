package unnamed;

public interface Breakpoint3 extends CurveRef, LaneEvent {
    double getTime();

    double getEndTime();

    double getPosition();

    Breakpoint3 copy();

    void trimBefore(double value, boolean flag, Context context, double value3, int index);

    void trimAfter(double value);

    boolean isEnabled();

    double getEnd();

    AbstractEventLane getLane();

    /** The lane the event lies in, as the list that holds it. */
    default AbstractEventLane getEventList() {
        return getLane();
    }

    double getStart();

    Object getOwner();

    /** The nearest object of the class that the event lies in, or null. */
    Object getAncestor(Class type);

    void setTime(double time);
}
