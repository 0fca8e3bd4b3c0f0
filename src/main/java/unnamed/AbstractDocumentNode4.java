/*
 * Abstract document node whose copy methods, clone included, all call copyAsNode, which duplicates
 * the node through a new DuplicationSession. Its descriptor, device panel and factory getters all
 * return DocumentValueType.INSTANCE through getDefaultValueObject.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDocumentNode4 extends DocumentNode implements DocumentValue {
    protected AbstractDocumentNode4() {
    }

    protected final void initNode() {
    }

    public DocumentValueNode copyAsNode() {
        // Both casts need the concrete subclass to implement DocumentValueNode, or they throw
        // ClassCastException.
        return (DocumentValueNode)new DuplicationSession().duplicate((DocumentValueNode)this);
    }

    public <T> T getDefaultValueObject() {
        // The unchecked cast lets T be inferred from each caller's return type, so one object
        // serves all four getters; a mismatch fails at the caller with ClassCastException.
        return (T) DocumentValueType.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDefaultValueObject();
    }

    @Override
    public Res copyResource() {
        return this.copyAsNode();
    }

    @Override
    public NodeDescriptor getNodeDescriptor() {
        return this.getDefaultValueObject();
    }

    @Override
    public DocumentNode copyDocumentNode() {
        return this.copyAsNode();
    }

    @Override
    public DevicePanel getDevicePanel() {
        return this.getDefaultValueObject();
    }

    @Override
    public CopyableNode copyNode() {
        return this.copyAsNode();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.copyAsNode();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefaultValueObject();
    }

    @Override
    public Object clone() {
        return this.copyAsNode();
    }
}
