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

    /** The grid asks for its columns side by side and its rows one above the other, with the gaps between them. */
    @Override
    protected com.drarovan.base.geom.Size getPreferredSize() {
        final long[][] sizes = cellSizes();
        return new com.drarovan.base.geom.Size(offset(sizes[0], sizes[0].length, columns.gap),
            offset(sizes[1], sizes[1].length, rows.gap));
    }

    /** Each widget fills its cell: its column as wide as the widest widget in it, its row as high as the highest. */
    @Override
    protected void layoutChildren() {
        final long[][] sizes = cellSizes();
        for (final Map.Entry<Target, int[]> cell : cells.entrySet()) {
            final int[] at = cell.getValue();
            cell.getKey().setBounds(offset(sizes[0], at[0], columns.gap), offset(sizes[1], at[1], rows.gap),
                sizes[0][at[0]], sizes[1][at[1]]);
        }
    }

    /** The width of each column and the height of each row, from the sizes the widgets in them ask for. */
    private long[][] cellSizes() {
        final long[][] sizes = {new long[0], new long[0]};
        for (final Map.Entry<Target, int[]> cell : cells.entrySet()) {
            final com.drarovan.base.geom.Size size = cell.getKey().preferredSize();
            for (int axis = 0; axis < 2; axis++) {
                final int index = cell.getValue()[axis];
                if (sizes[axis].length <= index) {
                    sizes[axis] = java.util.Arrays.copyOf(sizes[axis], index + 1);
                }
                sizes[axis][index] = Math.max(sizes[axis][index], axis == 0 ? size.getWidth() : size.getHeight());
            }
        }
        for (int axis = 0; axis < 2; axis++) {
            if ((axis == 0 ? columns : rows).uniform) {
                java.util.Arrays.fill(sizes[axis], java.util.Arrays.stream(sizes[axis]).max().orElse(0));
            }
        }
        return sizes;
    }

    /** Where the cell of the index starts along an axis: the cells before it and a gap after each. */
    private static long offset(final long[] sizes, final int index, final int gap) {
        long offset = 0;
        for (int i = 0; i < index; i++) {
            offset += sizes[i] + (i + 1 < sizes.length ? gap : 0);
        }
        return offset;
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
