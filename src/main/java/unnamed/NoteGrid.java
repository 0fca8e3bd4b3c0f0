package unnamed;

/**
 * The grid notes are placed on: the grid lines below and above a time.
 */
public interface NoteGrid {
    double lowerBound(double time);

    double upperBound(double time);

    /** The time placed on the grid: snapped to it. */
    double toGridValue(double time);

    /** The grid line at or below the value; negative infinity where notes are placed freely. */
    double floorGridValue(double value);

    /**
     * The note grid of a time grid: with snapping on, a time snaps to the grid and a cell runs
     * from the grid line at or below it to the next one; with it off, a time stays where it is
     * and a cell has no finite bounds.
     */
    static NoteGrid of(final TimeGrid grid, final boolean snapping) {
        return new NoteGrid() {
            @Override
            public double lowerBound(final double time) {
                return snapping ? grid.floor(time) : Double.NEGATIVE_INFINITY;
            }

            @Override
            public double upperBound(final double time) {
                return snapping ? grid.nextGridPoint(grid.floor(time)) : Double.POSITIVE_INFINITY;
            }

            @Override
            public double toGridValue(final double time) {
                return snapping ? grid.snap(time) : time;
            }

            @Override
            public double floorGridValue(final double value) {
                return lowerBound(value);
            }
        };
    }
}
