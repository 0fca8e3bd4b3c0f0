/*
 * Abstract base node whose accessors all delegate to one of two methods. Every as-view conversion,
 * copyModelObject and clone return whatever copyNode produces. Every descriptor or factory
 * accessor returns the single NodeDescriptor.INSTANCE from getDefaultState. Overriding either of
 * these two methods therefore changes every accessor that delegates to it.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDocumentNode6 extends SortableItem implements TimeZoomable {
    protected AbstractDocumentNode6() {
    }

    protected final void initialize() {
    }

    /**
     * Assumes the concrete subclass is a SortableDocumentNode; otherwise the cast throws
     * ClassCastException.
     */
    public SortableDocumentNode copyNode() {
        // Each call starts a new DuplicationSession, so no session state carries over between
        // copies.
        return (SortableDocumentNode) new DuplicationSession().duplicate((SortableDocumentNode) this);
    }

    public NodeDescriptor getDefaultState() {
        return NodeDescriptor.INSTANCE;
    }

    @Override
    public ItemDescriptor getTypeInfo() {
        return getDefaultState();
    }

    @Override
    public Res asResource() {
        return this.copyNode();
    }

    @Override
    public FolderResBase getFolderInfo() {
        return this.getDefaultState();
    }

    @Override
    public SortableItem asSortableItem() {
        return this.copyNode();
    }

    @Override
    public SerialDescriptor getSerialInfo() {
        return getDefaultState();
    }

    @Override
    public ContentItem asContentItem() {
        return this.copyNode();
    }

    @Override
    public ObjectDescriptor getObjectInfo() {
        return getDefaultState();
    }

    @Override
    public ObjectNode asObjectNode() {
        return this.copyNode();
    }

    @Override
    public ResourceRef3 getResourceRefInfo() {
        return getDefaultState();
    }

    @Override
    public DeviceRef asDeviceRef() {
        return copyNode();
    }

    @Override
    public ModelObject copyModelObject() {
        return copyNode();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getDefaultState();
    }

    @Override
    public Object clone() {
        // Object.clone is not called, so Cloneable is not required and CloneNotSupportedException
        // never arises; the result is whatever copyNode produces.
        return copyNode();
    }
}
