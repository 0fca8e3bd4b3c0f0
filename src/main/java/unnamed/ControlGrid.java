package unnamed;

/**
 * A grid of the controls of a control surface, in rows and columns, that a surface function binds
 * (VolumeSetterDevice).
 */
public class ControlGrid {
    private final int columns;
    private final Cell[] cells;

    public ControlGrid(final int rows, final int columns) {
        this.columns = columns;
        this.cells = new Cell[rows * columns];
        for (int i = 0; i < this.cells.length; i++) {
            this.cells[i] = new Cell();
        }
    }

    /** Whether the grid holds exactly one cell. */
    public boolean hasSingleCell() {
        return this.cells.length == 1;
    }

    /** The cell at the row and column. */
    public Cell cellAt(final int row, final int column) {
        return this.cells[row * this.columns + column];
    }

    /** One control of the grid and what it is bound to. */
    public static class Cell {
        private ButtonBinder binder;
        private Object target;
        private Object mapping;

        /** Binds the control to the target through the binder, with the mapping (or none). */
        public void bind(final ButtonBinder binder, final Object target, final Object mapping) {
            this.binder = binder;
            this.target = target;
            this.mapping = mapping;
        }
    }
}
