package unnamed;

/**
 * The node a widget type describes, on the panel line (a panel's slots, boolean targets and
 * hosts): AbstractWidget answers its type and copy accessors, WidgetNode is the concrete node.
 */
public abstract class AbstractNode extends PanelBase {
    /** Lays the node's children out and draws the node again. */
    public void updateLayout() {
        layoutChildren();
        repaint();
    }

    /** A shown or hidden node changes the layout of the widget it is in. */
    public void onVisibilityChanged() {
        invalidateLayout();
    }

    // The node's type and copy at each level of its hierarchy (AbstractWidget answers them with
    // its widget type and a copy of its node).
    public abstract ItemFactory getItemFactory();

    public abstract com.drarovan.ramona.core.Res getResource();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract WidgetTypeBase getTypeDescriptor();

    public abstract AbstractNode getState();

    public abstract MixerWidgetType getMixerType();

    public abstract PanelBase getPanel();

    public abstract CellWidgetBase getCellWidget();

    public abstract ItemAccess getItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract ItemLink getItemLink();

    public abstract Target getTarget();

    public abstract AbstractSpec getSpec();

    public abstract com.drarovan.ramona.core.ModelObject getModelObject();

    public abstract BooleanTarget getBooleanTarget();

    public abstract BooleanPropertyHost getBooleanHost();

    public abstract BooleanTargetType getBooleanTargetType();

    public abstract BooleanPropertyHostType getBooleanHostType();
}
