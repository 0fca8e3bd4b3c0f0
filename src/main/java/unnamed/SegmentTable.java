package unnamed;

/**
 * The segments a path connector holds, each joining two ends: a delegating curve looks up the one
 * between its context's two ends.
 */
public interface SegmentTable {
    /**
     * The segment joining first to second; when there is none, a new one if create is set, else null.
     */
    Segment find(Object first, Object second, boolean create);
}
