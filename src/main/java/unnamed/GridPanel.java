package unnamed;

import com.drarovan.base.geom.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A panel that lays its widgets out in the cells of a grid, each at a column and row and spanning
 * one or more of them. A column is as wide as its widest widget and a row as high as its highest;
 * the columns and the rows keep a gap between them.
 */
public class GridPanel extends Target {

    /**
     * The layout along one direction of the grid: the gap between its columns (or rows) and where
     * a widget smaller than its cell sits in that direction (NaN: it fills the cell).
     */
    public static final class Axis {
        private final GridPanel panel;
        private int gap;
        private float alignment = Float.NaN;

        Axis(final GridPanel panel) {
            this.panel = panel;
        }

        public int getGap() {
            return gap;
        }

        public void setGap(final int gap) {
            this.gap = gap;
            panel.invalidateLayout();
        }

        /** The same as {@link #setGap(int)}, as the spacing of the columns or rows is set. */
        public void set(final int gap) {
            setGap(gap);
        }

        public float getAlignment() {
            return alignment;
        }

        /** Where a widget smaller than its cell sits: 0 at the start, 1 at the end. */
        public void setAlignment(final float alignment) {
            this.alignment = alignment;
            panel.invalidateLayout();
        }
    }

    private final Axis columns = new Axis(this);
    private final Axis rows = new Axis(this);
    private Spacing padding = Spacing.of(0);

    /** The cell of each widget: column, row, column span and row span. */
    private final Map<Target, int[]> cells = new LinkedHashMap<>();

    protected GridPanel() {
    }

    public static GridPanel create() {
        return new GridPanel();
    }

    /** The layout of the columns: their gap and how widgets sit across them. */
    public Axis horizontalLayout() {
        return columns;
    }

    /** The layout of the rows: their gap and how widgets sit within them. */
    public Axis verticalLayout() {
        return rows;
    }

    public Axis getColumnSpacing() {
        return columns;
    }

    public Axis getRowSpacing() {
        return rows;
    }

    public Spacing getPadding() {
        return padding;
    }

    /** The space kept free between the panel's edges and its grid. */
    public void setPadding(final Spacing padding) {
        this.padding = padding;
        invalidateLayout();
    }

    /** Puts the widget in the cell at the column and row. */
    public void add(final Target child, final int column, final int row) {
        addSpanning(child, column, row, 1, 1);
    }

    /** Puts the widget in the cells from the column and row on, over the given number of each. */
    public void addSpanning(final Target child, final int column, final int row, final int columnSpan, final int rowSpan) {
        cells.put(child, new int[] {column, row, Math.max(columnSpan, 1), Math.max(rowSpan, 1)});
        addChildWidget(child);
        invalidateLayout();
    }

    private List<Target> getLaidOutChildren() {
        final List<Target> result = new ArrayList<>();
        for (final Target child : cells.keySet()) {
            if (child.isVisible())
                result.add(child);
        }
        return result;
    }

    /**
     * The length of each column (horizontal) or row: the longest widget that lies in it alone, and
     * for a widget spanning several, the part of its length the spanned ones lack, shared evenly.
     */
    private long[] lengths(final boolean horizontal) {
        final List<Target> children = getLaidOutChildren();
        int count = 0;
        for (final Target child : children) {
            final int[] cell = cells.get(child);
            count = Math.max(count, horizontal ? cell[0] + cell[2] : cell[1] + cell[3]);
        }
        final long[] lengths = new long[count];
        for (final Target child : children) {
            final int[] cell = cells.get(child);
            if ((horizontal ? cell[2] : cell[3]) == 1) {
                final int index = horizontal ? cell[0] : cell[1];
                lengths[index] = Math.max(lengths[index], along(child.preferredSize(), horizontal));
            }
        }
        final int gap = Math.max((horizontal ? columns : rows).getGap(), 0);
        for (final Target child : children) {
            final int[] cell = cells.get(child);
            final int start = horizontal ? cell[0] : cell[1];
            final int span = horizontal ? cell[2] : cell[3];
            if (span > 1) {
                long spanned = gap * (span - 1L);
                for (int i = start; i < start + span; i++)
                    spanned += lengths[i];
                final long missing = along(child.preferredSize(), horizontal) - spanned;
                if (missing > 0) {
                    for (int i = start; i < start + span; i++)
                        lengths[i] += missing / span;
                }
            }
        }
        return lengths;
    }

    private static long along(final Size size, final boolean horizontal) {
        return horizontal ? size.getWidth() : size.getHeight();
    }

    private static long total(final long[] lengths, final int gap) {
        long total = Math.max(gap, 0) * (long) Math.max(lengths.length - 1, 0);
        for (final long length : lengths)
            total += length;
        return total;
    }

    /** The columns side by side and the rows one below the other, with their gaps and the padding. */
    @Override
    protected Size getPreferredSize() {
        return new Size(total(lengths(true), columns.getGap()) + padding.getLeft() + padding.getRight(),
            total(lengths(false), rows.getGap()) + padding.getTop() + padding.getBottom());
    }

    /**
     * Places each widget over the cells it spans. A widget with an alignment set for a direction
     * keeps its preferred length in it, placed at that fraction of its cell; otherwise it fills
     * the cell.
     */
    public void updateLayout() {
        final long[] widths = lengths(true);
        final long[] heights = lengths(false);
        for (final Target child : getLaidOutChildren()) {
            final int[] cell = cells.get(child);
            final long x = padding.getLeft() + offset(widths, cell[0], columns.getGap());
            final long y = padding.getTop() + offset(heights, cell[1], rows.getGap());
            final long cellWidth = padding.getLeft() + offset(widths, cell[0] + cell[2], columns.getGap()) - x - Math.max(columns.getGap(), 0);
            final long cellHeight = padding.getTop() + offset(heights, cell[1] + cell[3], rows.getGap()) - y - Math.max(rows.getGap(), 0);
            final Size preferred = child.preferredSize();
            long width = cellWidth;
            long left = x;
            if (!Float.isNaN(columns.getAlignment())) {
                width = Math.min(preferred.getWidth(), cellWidth);
                left += Math.round((cellWidth - width) * columns.getAlignment());
            }
            long height = cellHeight;
            long top = y;
            if (!Float.isNaN(rows.getAlignment())) {
                height = Math.min(preferred.getHeight(), cellHeight);
                top += Math.round((cellHeight - height) * rows.getAlignment());
            }
            child.setBounds((int) left, (int) top, (int) width, (int) height);
        }
        invalidate();
    }

    /** Where the column (or row) at the index starts: the lengths and gaps before it. */
    private static long offset(final long[] lengths, final int index, final int gap) {
        long offset = 0;
        for (int i = 0; i < index && i < lengths.length; i++)
            offset += lengths[i] + Math.max(gap, 0);
        return offset;
    }
}
