package unnamed;

/**
 * What a beat-marker hit refers to: the grid of the lane under the pointer, or nothing where the
 * lane has no grid.
 */
public interface GridRef extends ClipRef {
    /**
     * @return True when the reference holds no grid.
     */
    boolean isEmpty();

    Grid getGrid();

    /** The length of the hit item the reference points into, in beats. */
    double getDuration();

    /** The connector (the lane row) the referenced grid belongs to. */
    PathConnector getConnector();

    /** The loop pass of the grid's clip the hit lies in, counted from its start. */
    int getStart();
}
