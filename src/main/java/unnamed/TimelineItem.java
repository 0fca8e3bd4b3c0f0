package unnamed;

/**
 * An item placed on a timeline from a start to an end time.
 */
public interface TimelineItem extends EditItem {
    double getStart();

    double getEnd();

    void setEnd(double end);

    /** Moves the item's start to the value on the timeline of the context, from the start it had. */
    void moveStart(double value, boolean flag, Context context, double value2, int index);

    /** Takes the times and content of the other object. */
    void copyFrom(TimedObject source);

    /** A copy of the item, with the same times, that is not yet on any timeline. */
    TimelineItem duplicate();
}
