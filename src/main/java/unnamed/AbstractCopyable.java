/*
 * Gives copyable items a single copy routine, duplication of the item through a fresh
 * DuplicationSession, and routes the resource, base-item, owner-reference, model-object and clone
 * getters through it, each cast to its return type. The descriptor, kind, workflow-layer and
 * factory getters all return EmptyMarker.VALUE via emptyValue.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractCopyable
    extends BaseItem
    implements Copyable
{
    protected AbstractCopyable() {
        // Visible for subclasses.
    }

    protected final void initialize() {
    }

    public CopyableItem copy() {
        // Each call opens its own session. Both this and the duplicate must be CopyableItem
        // instances, or a ClassCastException is thrown.
        return (CopyableItem) new DuplicationSession().duplicate((CopyableItem) this);
    }

    public EmptyMarker emptyValue() {
        return EmptyMarker.VALUE;
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return emptyValue();
    }

    @Override
    public Res getResource() {
        return copy();
    }

    @Override
    public ItemKind getKind() {
        return emptyValue();
    }

    @Override
    public BaseItem copyBaseItem() {
        return (BaseItem) copy();
    }

    @Override
    public WorkflowLayer getWorkflowLayer() {
        return emptyValue();
    }

    @Override
    public OwnerRef getOwnerRef() {
        return (OwnerRef) copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return (ModelObject) copy();
    }

    @Override
    public ItemFactory getFactory() {
        return emptyValue();
    }

    @Override
    public Object clone() {
        return copy();
    }

}
