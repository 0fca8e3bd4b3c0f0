package unnamed;

/**
 * A column of a list or table widget.
 */
public interface ListColumn {
    /** A column with the given header title whose rows the cell renderer set on it makes. */
    static CellListColumn create(final String title, final boolean sortable) {
        return new CellListColumn(title, sortable);
    }

    /** Sets what makes the widget of each row's cell in the column. */
    void setCellRenderer(WidgetFactory6 cellRenderer);
}
