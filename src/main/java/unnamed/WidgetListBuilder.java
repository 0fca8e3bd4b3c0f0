package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of widgets: one row per item of its items, one widget per column in each row, with a
 * header of the column names when it is shown. The rows are made again whenever the items change.
 */
public class WidgetListBuilder extends Target {
	private final List<Column> columns = new ArrayList<>();
	private final ParameterValue itemsListener = event -> rebuild();
	private IndexedCollection items;
	private boolean headerVisible;

	protected WidgetListBuilder() {
	}

	public static WidgetListBuilder create() {
		return new WidgetListBuilder();
	}

	/** A plain widget for a row: a label showing the id. */
	public static Target createFor(final String id) {
		return TextLabel.create(id);
	}

	public void addColumn(final Column column) {
		columns.add(column);
		rebuild();
	}

	public List<Column> getColumns() {
		return columns;
	}

	public boolean isHeaderVisible() {
		return headerVisible;
	}

	public void setHeaderVisible(final boolean headerVisible) {
		this.headerVisible = headerVisible;
		rebuild();
	}

	/** Shows the given items; the list follows their changes. */
	public void setItems(final IndexedCollection items) {
		if (this.items != null) {
			this.items.removeListener(itemsListener);
		}
		this.items = items;
		if (items != null) {
			items.addListener(itemsListener);
		}
		rebuild();
	}

	public IndexedCollection getItems() {
		return items;
	}

	public UnboundedRowList getRows() {
		return new UnboundedRowList(items);
	}

	/** Makes the header and each row's widgets anew from the columns and the items. */
	protected void rebuild() {
		clearChildWidgets();
		if (headerVisible) {
			for (final Column column : columns) {
				if (column.isVisible()) {
					addChildWidget(TextLabel.create(column.getName()));
				}
			}
		}
		if (items == null) return;
		for (int i = 0; i < items.size(); i++) {
			final Object item = items.get(i);
			for (final Column column : columns) {
				final Target widget = column.isVisible() ? column.createWidget(item) : null;
				if (widget != null) {
					addChildWidget(widget);
				}
			}
		}
	}
}
