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

    public AbstractBase copyBase() {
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
}
