package unnamed;

/**
 * A segment of a comping lane: the stretch of time one take plays, and the range of takes it
 * belongs to.
 */
public interface CompSegment {
    /** The lane the segment lies on. */
    CompLane getTakeLane();

    double getStart();

    double getEnd();

    /** The range of takes the segment belongs to; segments of one range share this object. */
    TakeRange getRange();
}
