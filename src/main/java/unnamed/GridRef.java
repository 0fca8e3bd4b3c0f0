package unnamed;

/**
 * What a beat-marker hit refers to: the grid of the lane under the pointer, or nothing where the
 * lane has no grid.
 */
public interface GridRef {
    /**
     * @return True when the reference holds no grid.
     */
    boolean isEmpty();

    Grid getGrid();
}
