package unnamed;

/**
 * The loop region of a note or clip: where the loop starts and where it ends.
 */
public interface LoopRegion {

    double getStart();

    double getEnd();

    /** The region from its start to its end, as a range. */
    DoubleRangeValue getRange();

    /** The length of the region, from its start to its end. */
    default double getLength() {
        return getEnd() - getStart();
    }

    /** Whether the loop is on. */
    boolean isEnabled();
}
