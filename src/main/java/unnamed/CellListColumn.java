package unnamed;

/**
 * A column of a {@link ListWidget} made by {@link ListColumn#create}: its header title, whether the
 * list can be sorted by it, and the renderer that makes the widget of each row's cell.
 */
public class CellListColumn implements ListColumn {
    private final String title;
    private final boolean sortable;
    private WidgetFactory6 cellRenderer;

    public CellListColumn(final String title, final boolean sortable) {
        this.title = title;
        this.sortable = sortable;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSortable() {
        return sortable;
    }

    public WidgetFactory6 getCellRenderer() {
        return cellRenderer;
    }

    @Override
    public void setCellRenderer(final WidgetFactory6 cellRenderer) {
        this.cellRenderer = cellRenderer;
    }

    /** The widget of the item's cell: the renderer's, or null while the column has none. */
    public Target createCell(final Object item) {
        return cellRenderer != null ? cellRenderer.createWidget(item) : null;
    }
}
