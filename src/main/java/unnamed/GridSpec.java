package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A grid layout: widgets placed in cells by column and row, with a row axis and a column axis that
 * say whether their cells share one size and the gap between them.
 */
public class GridSpec extends Target {
    private final Axis rows = new Axis();
    private final Axis columns = new Axis();
    /** The cell of each placed widget: its column and row. */
    private final Map<Target, int[]> cells = new HashMap<>();

    public static GridSpec create() {
        return new GridSpec();
    }

    protected GridSpec() {
    }

    public GridAxis getRows() {
        return rows;
    }

    public GridAxis getColumns() {
        return columns;
    }

    /** Adds the widget to the grid in the cell of the column and row. */
    public void place(final Target widget, final int column, final int row) {
        cells.put(widget, new int[] {column, row});
        addChildWidget(widget);
    }

    /** The column the widget was placed in, or -1 when it is not in the grid. */
    public int getColumn(final Target widget) {
        final int[] cell = cells.get(widget);
        return cell != null ? cell[0] : -1;
    }

    /** The row the widget was placed in, or -1 when it is not in the grid. */
    public int getRow(final Target widget) {
        final int[] cell = cells.get(widget);
        return cell != null ? cell[1] : -1;
    }

    /** An axis of the grid; a change lays the grid out again. */
    private final class Axis implements GridAxis {
        private boolean uniform;
        private int gap;

        @Override
        public void setUniform(final boolean uniform) {
            this.uniform = uniform;
            invalidate();
        }

        @Override
        public void setGap(final int gap) {
            this.gap = gap;
            invalidate();
        }

        public boolean isUniform() {
            return uniform;
        }

        public int getGap() {
            return gap;
        }
    }
}
