package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the model objects that make up a device graph and its chains.
 */
public abstract class AbstractBase extends PropertyNode {
    /**
     * A name for messages: the class and the id.
     */
    public String getDebugName() {
        return getClass().getSimpleName() + "#" + getId();
    }

    /**
     * True when the object lies inside the given slot or chain.
     */
    public boolean belongsTo(final Object slot) {
        return isDescendantOf(slot);
    }

    /** Makes the object a child of this one, unless it is one already. */
    protected void addChild(final ModelObject child) {
        adoptChild(child);
    }

    /** This object, seen as the base of a device graph; a view may answer with the object it stands for. */
    public AbstractBase asBase() {
        return this;
    }

    /** The descriptor of this object, as the {@link EngineObjectDescriptor} it is described by. */
    public EngineObjectDescriptor getEngineObjectDescriptor() {
        return (EngineObjectDescriptor) getDescriptor();
    }

    /** Same as {@link #getEngineObjectDescriptor()}. */
    public EngineObjectDescriptor getEngineDescriptor() {
        return getEngineObjectDescriptor();
    }

    public EngineObjectDescriptor contextAsEngineObjectDescriptor() {
        return getEngineObjectDescriptor();
    }

    /** A deep copy of this object; see {@link #copyModelObject()}. */
    public AbstractBase copyAbstractBase() {
        return (AbstractBase) copyModelObject();
    }

    /** Same as {@link #copyAbstractBase()}; the names the subclasses override. */
    public AbstractBase copyAsAbstractBase() {
        return copyAbstractBase();
    }

    /** A copy of this object as the base its subclasses copy as (an item copies as an ItemBase). */
    public Object copyBase() {
        return copyAbstractBase();
    }

    public AbstractBase duplicateBase() {
        return copyAbstractBase();
    }

    public AbstractBase getAbstractBase() {
        return copyAbstractBase();
    }

    public AbstractBase descriptorAsAbstractBase() {
        return copyAbstractBase();
    }

    /** Same as {@link #getEngineObjectDescriptor()} and {@link #copyAbstractBase()}, under the names AbstractContainerNode overrides. */
    public EngineObjectDescriptor asEngineDescriptor() {
        return getEngineObjectDescriptor();
    }

    public AbstractBase asAbstractBase() {
        return copyAbstractBase();
    }

    /** A deep copy of this object as a model object; see {@link #copyAbstractBase()}. */
    @SuppressWarnings("unchecked")
    public <T> T copyModel() {
        return (T) copyAbstractBase();
    }

    /** The zone the object lies in: the nearest of its owners that is a zone, or null outside any. */
    @SuppressWarnings("unchecked")
    public <T> T getZone() {
        ModelObject owner = getParent();
        while (owner != null && !(owner instanceof ZoneBase)) {
            owner = owner.getParent();
        }
        return (T) owner;
    }
}
