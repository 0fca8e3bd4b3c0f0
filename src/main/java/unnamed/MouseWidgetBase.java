package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/**
 * Base of the widgets that react to the mouse and that draw a background of their own: it holds
 * the container the widget shows, its highlighted and selected states, its insert position, its
 * background colour and its theme, and it hands hit tests on to the child under the pointer.
 */
public abstract class MouseWidgetBase extends Target implements PaintedWidget {

    private com.drarovan.flt.document.core.iface.Container container;
    private boolean highlighted;
    private boolean selected;
    private int insertPosition;
    private ColorValue backgroundColorValue;
    private Theme theme;

    protected MouseWidgetBase() {
    }

    /** The container (a track or device chain owner) the widget shows. */
    public com.drarovan.flt.document.core.iface.Container getShownContainer() {
        return container;
    }

    protected void setContainer(final com.drarovan.flt.document.core.iface.Container container) {
        this.container = container;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        invalidateLayout();
    }

    /** The theme of this widget, or, when it has none of its own, the one of the widget it is in. */
    public Theme getTheme() {
        if (theme != null) {
            return theme;
        }
        final MouseWidgetBase parent = (MouseWidgetBase) getParent(MouseWidgetBase.class);
        return parent != null ? parent.getTheme() : null;
    }

    public void setTheme(final Theme theme) {
        this.theme = theme;
        repaint();
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
        repaint();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            onSelectedChanged(selected);
        }
    }

    /** Where an item dropped on this widget is inserted. */
    public int getInsertPosition() {
        return insertPosition;
    }

    public void setInsertPosition(final int insertPosition) {
        this.insertPosition = insertPosition;
    }

    public ColorValue getBackgroundColorValue() {
        return backgroundColorValue;
    }

    @Override
    public void setBackgroundColor(final ColorValue colorValue) {
        this.backgroundColorValue = colorValue;
        repaint();
    }

    /**
     * The drop target at a point: the one of the mouse widget child under the point, in that
     * child's coordinates; null where no child takes the drop.
     */
    public DropTarget resolveHit(final double x, final double y, final Clipboard clipboard) {
        final MouseWidgetBase child = childAt(x, y);
        return child != null ? child.resolveHit(x - child.getX(), y - child.getY(), clipboard) : null;
    }

    /** What dragging from a point does: what the mouse widget child under the point does. */
    protected ClickAction getDeviceChainDrag(final double x, final double y, final DragPoint clickPosition) {
        final MouseWidgetBase child = childAt(x, y);
        return child != null ? child.getDeviceChainDrag(x - child.getX(), y - child.getY(), clickPosition) : null;
    }

    /** The tooltip action at a point: the one of the mouse widget child under the point. */
    protected ConsumerBoundAction createDeviceChainTooltip(final double x, final double y,
            final DragPoint clickPosition, final DragDetails dragInfo) {
        final MouseWidgetBase child = childAt(x, y);
        return child != null
                ? child.createDeviceChainTooltip(x - child.getX(), y - child.getY(), clickPosition, dragInfo)
                : null;
    }

    private MouseWidgetBase childAt(final double x, final double y) {
        for (int i = getChildWidgetCount() - 1; i >= 0; i--) {
            final Target child = getChildWidget(i);
            if (child instanceof MouseWidgetBase && child.isVisible()
                    && x >= child.getX() && x < child.getX() + child.getWidth()
                    && y >= child.getY() && y < child.getY() + child.getHeight()) {
                return (MouseWidgetBase) child;
            }
        }
        return null;
    }

    /** Called when the widget becomes active or inactive: it is drawn again. */
    protected void onEnabledChanged(final boolean enabled) {
        repaint();
    }

    /** Called when the widget is selected or unselected: it is drawn again. */
    protected void onSelectedChanged(final boolean selected) {
        repaint();
    }

    /** Called when the widget is shown or hidden: the layout it is in changes. */
    protected void onVisibilityChanged(final boolean visible) {
        invalidateLayout();
    }

    /** Lays the widget out again with the given layout: its children are placed anew. */
    protected void refreshLayout(final LayoutInfo info) {
        updateLayout();
    }

    /** Marks the layout of the widget as out of date, so that it is laid out and drawn again. */
    public void updateLayout() {
        invalidateLayout();
        repaint();
    }
}
