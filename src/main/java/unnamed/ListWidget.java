package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget that shows a list of items, one row each: the row is the widget the renderer makes for
 * the item. The list's columns, style, font and row height say how the rows are drawn. Listeners
 * are told of the item a row stands for when the row is chosen.
 */
public class ListWidget extends Target {
    private final List<Object> items = new ArrayList<>();
    private final List<ListColumn> columns = new ArrayList<>();
    private final List<ParameterValue> listeners = new ArrayList<>();
    private WidgetFactory6 renderer;
    private Object model;
    private ListStyle style;
    private FontSpec font;
    private Object selectedItem;
    private int maxLines = -1;
    private int rowHeight;
    private boolean selectable;
    private boolean headerVisible = true;
    private boolean scrollable = true;
    private boolean fillWidth;

    public ListWidget() {
    }

    public static ListWidget create() {
        return new ListWidget();
    }

    /**
     * A list with the default settings: no line limit, rows not selectable.
     */
    public static ListWidget createWithDefaults() {
        return create();
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Shows the given items, a row each, in place of the ones shown before.
     */
    public void setItems(final Iterable<?> items) {
        this.items.clear();
        if (items != null) {
            for (final Object item : items) {
                this.items.add(item);
            }
        }
        if (selectedItem != null && !this.items.contains(selectedItem)) {
            selectedItem = null;
        }
        rebuildRows();
    }

    public WidgetFactory6 getRenderer() {
        return renderer;
    }

    /**
     * Sets what makes the row widget of an item; the rows are made again.
     */
    public void setRenderer(final WidgetFactory6 renderer) {
        this.renderer = renderer;
        rebuildRows();
    }

    private void rebuildRows() {
        clearChildWidgets();
        if (renderer != null) {
            for (final Object item : items) {
                final Target row = renderer.createWidget(item);
                if (row != null) {
                    add(row);
                }
            }
        }
        invalidateLayout();
    }

    public Object getModel() {
        return model;
    }

    /**
     * Sets the model the list shows; a model that is a sequence of items gives the rows.
     */
    public void setModel(final Object model) {
        this.model = model;
        if (model instanceof Iterable) {
            setItems((Iterable<?>) model);
        } else {
            invalidateLayout();
        }
    }

    public List<ListColumn> getColumns() {
        return columns;
    }

    public void addColumn(final ListColumn column) {
        columns.add(column);
        invalidateLayout();
    }

    /** The most lines a row's text takes; -1 for no limit. */
    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(final int maxLines) {
        this.maxLines = maxLines;
        invalidateLayout();
    }

    public int getRowHeight() {
        return rowHeight;
    }

    public void setRowHeight(final int rowHeight) {
        this.rowHeight = rowHeight;
        invalidateLayout();
    }

    public ListStyle getStyle() {
        return style;
    }

    public void setStyle(final ListStyle style) {
        this.style = style;
        invalidate();
    }

    public FontSpec getFont() {
        return font;
    }

    public void setFont(final FontSpec font) {
        this.font = font;
        invalidateLayout();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
        if (!selectable) {
            selectedItem = null;
        }
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setHeaderVisible(final boolean headerVisible) {
        this.headerVisible = headerVisible;
        invalidateLayout();
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
        invalidateLayout();
    }

    public boolean isFillWidth() {
        return fillWidth;
    }

    public void setFillWidth(final boolean fillWidth) {
        this.fillWidth = fillWidth;
        invalidateLayout();
    }

    public Object getSelectedItem() {
        return selectedItem;
    }

    public void addListener(final ParameterValue listener) {
        listeners.add(listener);
    }

    public void removeListener(final ParameterValue listener) {
        listeners.remove(listener);
    }

    /**
     * Chooses the row of the given item: a selectable list selects it, and the listeners are told
     * of the item.
     */
    public void activate(final Object item) {
        if (!items.contains(item)) {
            return;
        }
        if (selectable) {
            selectedItem = item;
            invalidate();
        }
        final ListEvent event = () -> item;
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }
}
