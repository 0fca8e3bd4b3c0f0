package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class OverviewWidget extends BaseItem {
    protected boolean dropActive;
    private boolean compact;
    private boolean hovered;

    /** Whether the widget shows itself in its compact form, as {@link #setCompact} sets it. */
    protected boolean isCompact() {
        return compact;
    }

    protected void setCompact(final boolean compact) {
        this.compact = compact;
        invalidateLayout();
    }

    /** Whether the pointer is over the widget, between its hover enter and exit. */
    protected boolean isHovered() {
        return hovered;
    }

    /** Told when the widget is selected or deselected: it is drawn again. */
    protected void onSelectionChanged(final boolean selected) {
        repaint();
    }

    /** Told when the pointer comes over the widget. */
    protected void onHoverEnter(final HoverEnterEvent event) {
        hovered = true;
        repaint();
    }

    /** Told when the pointer leaves the widget. */
    protected void onHoverExit(final HoverExitEvent event) {
        hovered = false;
        repaint();
    }

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyAsRes();

    public abstract OverviewWidgetKind getOverviewWidgetKind();

    public abstract OverviewWidget copyAsOverviewWidget();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyAsBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess copyAsItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyAsTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyAsItemLink();

    public abstract ModelObject copyAsModelObject();

    public abstract ItemFactory getItemFactory();
}
