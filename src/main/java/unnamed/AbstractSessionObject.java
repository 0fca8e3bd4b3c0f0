/*
 * A session object whose descriptor getters all return the single TransportPlayTarget instance,
 * and whose copy methods and clone all return copy(). Each copy opens a new DuplicationSession, so
 * repeated calls give independent duplicates.
 */
package unnamed;

public abstract class AbstractSessionObject implements ModelElement, SessionObject, com.drarovan.ramona.core.Callback {
    protected AbstractSessionObject() {
    }

    protected final void markReady() {
    }

    /**
     * The duplicate is cast to TargetItem.
     */
    public TargetItem copy() {
        com.drarovan.ramona.core.DuplicationSession session = new com.drarovan.ramona.core.DuplicationSession();
        return (TargetItem) session.duplicate(this);
    }

    public TransportPlayTarget getDefaultState() {
        return TransportPlayTarget.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getDefaultState();
    }

    @Override
    public com.drarovan.ramona.core.Res copyAsRes() {
        return copy();
    }

    @Override
    public TransportToggleActionTarget getTransportToggleActionTarget() {
        return getDefaultState();
    }

    @Override
    public ModelElement copyAsModelElement() {
        return copy();
    }

    @Override
    public ElementType getElementType() {
        return getDefaultState();
    }

    @Override
    public Element copyAsElement() {
        return copy();
    }

    @Override
    public MasterSource getMasterSource() {
        return getDefaultState();
    }

    @Override
    public BaseRecord copyAsBaseRecord() {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyAsModelObject() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getDefaultState();
    }

    /**
     * Returns copy() instead of calling super.clone, so no CloneNotSupportedException can arise.
     */
    @Override
    public Object clone() {
        return copy();
    }
}
