package unnamed;

/**
 * Widgets laid out in rows that wrap to the widget's width, with the spacing between columns and
 * between rows.
 */
public class FlowList extends Target {
    private int columnSpacing;
    private int rowSpacing;

    public FlowList() {
    }

    public static FlowList create() {
        return new FlowList();
    }

    public int getColumnSpacing() {
        return columnSpacing;
    }

    public void setColumnSpacing(final int spacing) {
        this.columnSpacing = spacing;
        invalidateLayout();
    }

    public int getRowSpacing() {
        return rowSpacing;
    }

    public void setRowSpacing(final int spacing) {
        this.rowSpacing = spacing;
        invalidateLayout();
    }
}
