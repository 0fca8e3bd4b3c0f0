package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Abstract base class for the widget nodes described by
 * {@link ArrangerStopButtonsWidgetType}.
 *
 * <p> Every node-typed accessor returns a fresh copy obtained from
 * {@link #getNode()}, and every type accessor returns the shared descriptor
 * from {@link #getDescriptor()}.
 */
public abstract class AbstractWidget extends AbstractNode implements WidgetInterface {
    /**
     * Takes no arguments and only calls the superclass constructor, so subclasses can be built
     * without any setup.
     */
    protected AbstractWidget() { super(); }

    /**
     * Empty hook; being final, it cannot be overridden by subclasses.
     */
    protected final void lockState() { ; }

    // Get a distinct node copy of this node instance.
    public WidgetNode getNode()
        { return (WidgetNode) new com.drarovan.ramona.core.DuplicationSession().duplicate((WidgetNode) this); }

    /**
     * Returns the single shared instance, so every type accessor below hands out the same object
     * and comparing descriptors by reference holds.
     */
    public ArrangerStopButtonsWidgetType getDescriptor()
        { return ArrangerStopButtonsWidgetType.INSTANCE; }

    /**
     * Adds no checks of its own; the invariants are those of the superclass, and an
     * InvariantFailedException from it propagates unchanged.
     */
    @Override public void validate()
        throws InvariantFailedException
        { super.validate(); }


    @Override public ItemFactory getItemFactory() { return getDescriptor(); }
    /**
     * Node-typed accessors each call getNode, so every call yields a new duplicate and changes to
     * one result never reach this node or another result.
     */
    @Override public com.drarovan.ramona.core.Res getResource() { return getNode(); }
    @Override public ItemDescriptor getItemDescriptor() { return getDescriptor(); }
    @Override public WidgetTypeBase getTypeDescriptor() { return getDescriptor(); }
    @Override public AbstractNode getState() { return getNode(); }
    @Override public MixerWidgetType getMixerType() { return getDescriptor(); }
    @Override public PanelBase getPanel() { return getNode(); }
    @Override public CellWidgetBase getCellWidget() { return getDescriptor(); }
    @Override public ItemAccess getItemAccess() { return getNode(); }
    @Override public WidgetSpec getWidgetSpec() { return getDescriptor(); }
    @Override public ItemLink getItemLink() { return getNode(); }
    @Override public Target getTarget() { return getNode(); }
    @Override public AbstractSpec getSpec() { return getDescriptor(); }
    @Override public com.drarovan.ramona.core.ModelObject getModelObject() { return getNode(); }
    @Override public BooleanTarget getBooleanTarget() { return getNode(); }
    @Override public BooleanPropertyHost getBooleanHost() { return getNode(); }
    @Override public BooleanTargetType getBooleanTargetType() { return getDescriptor(); }
    @Override public BooleanPropertyHostType getBooleanHostType() { return getDescriptor(); }
    /**
     * A clone here is a duplication session copy cast to WidgetNode, so this fails with a
     * ClassCastException unless the instance is a WidgetNode.
     */
    @Override public Object clone() { return getNode(); }
}
