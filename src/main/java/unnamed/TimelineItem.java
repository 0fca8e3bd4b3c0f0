package unnamed;

/**
 * An item placed on a timeline from a start to an end time.
 */
public interface TimelineItem extends EditItem {
    double getStart();

    double getEnd();

    void setEnd(double end);

    /** A copy of the item, with the same times, that is not yet on any timeline. */
    TimelineItem duplicate();
}
