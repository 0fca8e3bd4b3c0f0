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
