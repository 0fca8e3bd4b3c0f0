package unnamed;

/**
 * Snapping to a grid moved by an offset: a time snaps to the grid point nearest it less the offset,
 * plus the offset.
 */
public class OffsetSnapping implements Snapping {
    private final TimeGrid grid;
    private final double offset;

    public OffsetSnapping(final TimeGrid grid, final double offset) {
        this.grid = grid;
        this.offset = offset;
    }

    public double getOffset() {
        return offset;
    }

    @Override
    public double snap(final double time) {
        return grid.snapTime(time - offset) + offset;
    }
}
