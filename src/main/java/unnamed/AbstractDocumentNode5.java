package unnamed;

import com.drarovan.flt.document.core.iface.ParameterHolder;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

/**
 * Document node whose parameter owner and node owner are both its parent.
 */
public abstract class AbstractDocumentNode5 extends DocumentNode implements ParameterHolder {
    protected AbstractDocumentNode5() {
    }

    protected final void clearCache() {
    }

    /**
     * Puts the node under the parent it is created under; once there it adds itself to the
     * parent's own list ({@link #addToParent()}).
     */
    protected void bindParent(final ParentNode parent) {
        setParent(parent);
    }

    /** The node's first construction step ({@link #initialize()}) under the name its create method calls it by. */
    protected void initializeState() {
        initialize();
    }

    /** The end of the node's create method: {@link #finishInit()} under the name the nodes call it by. */
    protected void finishCreation() {
        finishInit();
    }

    @Override
    public void onAdd() {
        super.onAdd();
        addToParent();
    }

    @Override
    public void onRemove() {
        removeFromParent();
        super.onRemove();
    }

    /** Adds the node to the list its parent keeps of nodes of its kind. */
    protected abstract void addToParent();

    /** Takes the node out of the list its parent keeps of nodes of its kind. */
    protected abstract void removeFromParent();

    @Override
    public com.drarovan.flt.document.core.iface.ParameterOwner getParameter() {
        return getParent();
    }

    /**
     * Each call duplicates through a new session; the object must be a DocumentNode5 or the cast
     * fails.
     */
    public DocumentNode5 copyAsResource() {
        return (DocumentNode5) new DuplicationSession().duplicate((DocumentNode5) this);
    }

    public DocumentNode5Descriptor getDefaultInstance() {
        return DocumentNode5Descriptor.INSTANCE;
    }

    /**
     * Throws ClassCastException if the owner is not a DocumentNodeParent. Returns null if there is
     * no owner.
     */
    public DocumentNodeParent getParent() {
        return (DocumentNodeParent) super.getOwner();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getDefaultInstance();
    }

    @Override
    public com.drarovan.ramona.core.Res copyResource() {
        return copyAsResource();
    }

    @Override
    public NodeContainer getOwner() {
        return getParent();
    }

    @Override
    public DocumentNodeDescriptor getDocumentNodeDescriptor() {
        return getDefaultInstance();
    }

    @Override
    public DocumentNode copyDocumentNode() {
        return copyAsResource();
    }

    @Override
    public Object clone() {
        return copyAsResource();
    }

    @Override
    public com.drarovan.ramona.core.DocumentObject copyObject() {
        return copyAsResource();
    }

    @Override
    public ObjectDescriptor getObjectDescriptor() {
        return getDefaultInstance();
    }
}
