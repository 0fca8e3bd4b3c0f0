package unnamed;

/**
 * The grid settings of a project (its part "gridSettings"): the grid size in beats and its
 * subdivision, and the snapping toggles its editors bind their actions to. A new project's grid is
 * a beat, not subdivided, adaptive and snapping to absolute grid lines.
 */
public class ProjectGridSettings implements GridSettings {
    private final BoolValue adaptiveGrid = new BoolValue(true);
    private final BoolValue objectSnapping = new BoolValue(false);
    private final BoolValue absoluteGridSnapping = new BoolValue(true);
    private final BoolValue relativeGridSnapping = new BoolValue(false);
    private double gridSize = 1.0;
    private int gridSubdivision = 1;

    /** The settings are the same all along the timeline. */
    @Override
    public Object atPosition(final double value) {
        return this;
    }

    @Override
    public Object adaptiveGrid() {
        return adaptiveGrid;
    }

    @Override
    public Object objectSnapping() {
        return objectSnapping;
    }

    @Override
    public Object absoluteGridSnapping() {
        return absoluteGridSnapping;
    }

    @Override
    public Object relativeGridSnapping() {
        return relativeGridSnapping;
    }

    @Override
    public double getGridSize() {
        return gridSize;
    }

    @Override
    public void setGridSize(final double size) {
        this.gridSize = size;
    }

    @Override
    public int getGridSubdivision() {
        return gridSubdivision;
    }

    @Override
    public void setGridSubdivision(final int subdivision) {
        this.gridSubdivision = subdivision;
    }

    /** The resolution is the grid's subdivision. */
    @Override
    public Int32Holder getResolution() {
        return () -> gridSubdivision;
    }
}
