package unnamed;

/**
 * A timeline made of segments, which a curve tells when it must be laid out again.
 */
public interface SegmentedTimeline {
    void invalidate();
}
