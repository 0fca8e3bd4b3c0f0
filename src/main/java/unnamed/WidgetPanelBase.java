package unnamed;

/**
 * A widget panel made as an item by a {@link WidgetTypeBase}.
 */
public abstract class WidgetPanelBase extends BaseItem {
    protected WidgetPanelBase() {
    }

    /**
     * The descriptor of this kind of panel.
     */
    public WidgetTypeBase getTypeDefinition() {
        return (WidgetTypeBase) getDescriptor();
    }

    /**
     * A copy of this panel.
     */
    public WidgetPanelBase getPanel() {
        return (WidgetPanelBase) copyModelObject();
    }
}
