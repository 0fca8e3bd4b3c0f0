package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A tree shown as a table: each row is a node of the tree (a path from the root), each column
 * shows a text or a widget for the row's item. Rows are shown while all their ancestors are
 * expanded. The cursor is the row the keyboard is on; the selection is the row chosen.
 */
public class TreeTableView extends Target {
    /**
     * The row the cursor is on, as a property; the view scrolls to it when asked.
     */
    public final class CursorModel {
        private NodePath cursor;
        private final List<ParameterValue> listeners = new ArrayList<>();

        public NodePath getCursor() {
            return cursor;
        }

        public void setCursor(final NodePath node) {
            if (cursor == null ? node != null : !cursor.equals(node)) {
                cursor = node;
                for (final ParameterValue listener : new ArrayList<>(listeners)) {
                    listener.eventOccurred(node);
                }
            }
        }

        public void scrollToCursor() {
            if (cursor != null) {
                reveal(cursor);
            }
        }

        public KeyHandle cursorProperty() {
            return new KeyHandle() {
                @Override
                public void addListener(final ParameterValue listener) {
                    listeners.add(listener);
                }

                @Override
                public void removeListener(final ParameterValue listener) {
                    listeners.remove(listener);
                }

                @Override
                public Object getValue() {
                    return cursor;
                }

                @Override
                public boolean isObservable() {
                    return true;
                }

                @Override
                public boolean isSettable() {
                    return true;
                }

                @Override
                public void setValue(final Object value) {
                    setCursor((NodePath) value);
                }
            };
        }
    }

    private final List<TreeColumn> columns = new ArrayList<>();
    private final Set<NodePath> expanded = new HashSet<>();
    private final CursorModel cursorModel = new CursorModel();
    private final TreeSelectionModel selectionModel = new TreeSelectionModel();
    private final Label header = Label.create();
    private final LinearLayout rows = LinearLayout.vertical(0);
    private Object model;
    private TreeItem rootItem;
    private Object itemDescriptor;
    private TreeFilterFactory filterFactory;
    private ObjectSupplier tooltipSupplier;
    private Object contextMenuProvider;
    private Object contextMenuSource;
    private ParameterValue activateHandler;
    private boolean rootShown;
    private boolean headerVisible = true;
    private boolean allExpanded;
    private boolean built;
    private NodePath scrollTarget;

    public TreeTableView() {
        addChildWidget(rows);
    }

    public static TreeTableView create() {
        return new TreeTableView();
    }

    /**
     * The label a cell shows for a text.
     */
    public static Label createCellLabel(final String text) {
        return Label.withText(text);
    }

    public List<TreeColumn> getColumns() {
        return columns;
    }

    public void addColumn(final TreeColumn column) {
        columns.add(column);
        invalidateLayout();
    }

    /**
     * A column that shows the property of each row's item, added to the view.
     */
    public TreeColumn createColumn(final String name, final String property) {
        final TreeColumn column = TreeColumn.create(name);
        column.setProperty(property);
        addColumn(column);
        return column;
    }

    public Object getModel() {
        return model;
    }

    /**
     * Shows the model's tree; the root row stands for the model's root.
     */
    public void setModel(final Object model) {
        this.model = model;
        this.rootItem = new TreeItem(model instanceof TestTreeModel ? ((TestTreeModel) model).getRoot() : model);
        expanded.clear();
        expanded.add(rootItem);
        updateRows();
    }

    public TreeItem getRootItem() {
        return rootItem;
    }

    /**
     * Ends the set-up of the columns and the model: the view lays its rows out.
     */
    public void build() {
        built = true;
        if (rootItem != null) {
            expanded.add(rootItem);
        }
        updateRows();
    }

    public boolean isBuilt() {
        return built;
    }

    public void setItemDescriptor(final Object itemDescriptor) {
        this.itemDescriptor = itemDescriptor;
    }

    public void setFilterFactory(final TreeFilterFactory filterFactory) {
        this.filterFactory = filterFactory;
        invalidateLayout();
    }

    public void setTooltipSupplier(final ObjectSupplier tooltipSupplier) {
        this.tooltipSupplier = tooltipSupplier;
    }

    public void setContextMenuProvider(final Object contextMenuProvider) {
        this.contextMenuProvider = contextMenuProvider;
    }

    public void setContextMenuSource(final Object contextMenuSource) {
        this.contextMenuSource = contextMenuSource;
    }

    public void setActivateHandler(final ParameterValue activateHandler) {
        this.activateHandler = activateHandler;
    }

    /**
     * Activates the row (a double click, say): the activate handler is told of it.
     */
    public void activate(final NodePath node) {
        if (activateHandler != null) {
            activateHandler.eventOccurred(new TreeEvent(node));
        }
    }

    public boolean isRootShown() {
        return rootShown;
    }

    public void setRootShown(final boolean rootShown) {
        this.rootShown = rootShown;
        updateRows();
    }

    public void setTitle(final String title) {
        header.setText(title);
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setHeaderVisible(final boolean headerVisible) {
        this.headerVisible = headerVisible;
        header.setVisible(headerVisible);
    }

    /**
     * The header of the view, which shows its title.
     */
    public Target getHeader() {
        return header;
    }

    public CursorModel getCursorModel() {
        return cursorModel;
    }

    public TreeSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public boolean isExpanded(final NodePath node) {
        return allExpanded || expanded.contains(node);
    }

    public void expand(final NodePath node) {
        if (expanded.add(node)) {
            updateRows();
        }
    }

    public void collapse(final NodePath node) {
        final boolean wasAllExpanded = allExpanded;
        allExpanded = false;
        if (expanded.remove(node) || wasAllExpanded) {
            updateRows();
        }
    }

    /**
     * Expands every row of the tree.
     */
    public void expandAll() {
        allExpanded = true;
        updateRows();
    }

    /**
     * Whether the row is shown: all its ancestors are expanded.
     */
    public boolean isItemVisible(final NodePath node) {
        for (NodePath ancestor = node.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
            if (!isExpanded(ancestor)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The row's content changed: the rows are made and drawn again.
     */
    public void refreshItem(final NodePath node) {
        if (isItemVisible(node)) {
            updateRows();
        }
    }

    /**
     * Expands the row's ancestors and scrolls the row into view.
     */
    public void reveal(final NodePath node) {
        for (NodePath ancestor = node.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
            expanded.add(ancestor);
        }
        scrollTo(node);
        updateRows();
    }

    public void scrollTo(final NodePath node) {
        scrollTarget = node;
        invalidate();
    }

    public NodePath getScrollTarget() {
        return scrollTarget;
    }

    /**
     * Lays the rows out again, made anew from the model.
     */
    public void updateLayout() {
        updateRows();
    }

    /**
     * The rows, one under another: one for each node shown, in the model's order (the root's only
     * where the root is shown), each holding a cell for each shown column, made by the column's
     * widget factory, or a label of the column's text for the node.
     */
    public LinearLayout getRows() {
        return rows;
    }

    /** The rows made anew from the model, once the view is built. */
    private void updateRows() {
        rows.clearChildWidgets();
        if (built && rootItem != null) {
            addRows(rootItem);
        }
        invalidateLayout();
    }

    /** Adds the node's row, then those of its children while it is expanded, each a step further in. */
    private void addRows(final TreeItem item) {
        if (rootShown || item.getParent() != null) {
            final LinearLayout row = LinearLayout.horizontal(3);
            row.addGap(16 * item.getDepth());
            for (final TreeColumn column : columns) {
                final Target cell = !column.isShown() ? null : column.getWidgetFactory() != null ? column.getWidget(item.getValue())
                    : column.getTextFactory() != null ? createCellLabel(column.getText(item.getValue()).getText()) : null;
                if (cell != null) {
                    row.add(cell);
                }
            }
            rows.add(row);
        }
        if (isExpanded(item) && item.getValue() instanceof TestSuite) {
            for (final TestNode node : ((TestSuite) item.getValue()).getNodes()) {
                addRows(new TreeItem(item, node));
            }
        }
    }

    /** The rows cover the view. */
    @Override
    protected void paint(final com.drarovan.graphics.GraphicsContext context) {
        rows.setBounds(0, 0, getWidth(), getHeight());
        super.paint(context);
    }
}
