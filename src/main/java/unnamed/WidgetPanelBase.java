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

    /** The descriptor of this kind of panel, as the {@link BaseItemType} an item is described by. */
    public BaseItemType getItemType() {
        return getBaseItemType();
    }

    /** The descriptor of this kind of panel, as an {@link AbstractSpec}. */
    public AbstractSpec getSpec() {
        return (AbstractSpec) getDescriptor();
    }

    /** A copy of this panel, as a {@link BaseItem}; see {@link #copyModelObject()}. */
    public BaseItem getItem() {
        return copyBaseItem();
    }

    /** A copy of this panel, as a {@link Target}. */
    public Target getTarget() {
        return copyBaseItem();
    }

    /** A copy of this panel, as a model object. */
    public com.drarovan.ramona.core.ModelObject getModelObject() {
        return copyBaseItem();
    }
}
