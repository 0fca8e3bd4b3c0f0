package unnamed;

/**
 * A column of a {@link TableView}: its name, shown in the header, and the provider that gives the
 * label each row shows in it.
 */
public class TableColumn implements ListColumn {
    private final String name;
    private LabelProvider labelProvider;
    private WidgetFactory6 cellRenderer;

    public TableColumn(final String name) {
        this.name = name;
    }

    /** A column with the given header name. */
    public static TableColumn named(final String name) {
        return new TableColumn(name);
    }

    public String getName() {
        return name;
    }

    public LabelProvider getLabelProvider() {
        return labelProvider;
    }

    public void setLabelProvider(final LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    public WidgetFactory6 getCellRenderer() {
        return cellRenderer;
    }

    @Override
    public void setCellRenderer(final WidgetFactory6 cellRenderer) {
        this.cellRenderer = cellRenderer;
    }

    /** The label the row of the item shows in this column; the item itself without a provider. */
    public Object getLabel(final Object item) {
        return labelProvider != null ? labelProvider.getLabel(item) : item;
    }
}
