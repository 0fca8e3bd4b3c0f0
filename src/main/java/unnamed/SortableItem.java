package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectModel;

/**
 * Base of the items that lists sort by name and position.
 */
public abstract class SortableItem extends ModelObject implements ContentItem, ObjectModel, DeviceRef {

    /** A deep copy of this item; see {@link #copyModelObject()}. */
    public SortableItem asSortableItem() {
        return (SortableItem) copyModelObject();
    }

    /*
     * The same copy and the same descriptor, as each level of a sortable item's chain
     * (ContentItem, ObjectModel, DeviceRef) under the names its subclasses override
     * (AbstractCopyable6, AbstractDocumentNode6). A subclass answers with its own kind of
     * descriptor; here it is this item's descriptor seen as that level.
     */
    public SortableItem copyAsSortableItem() {
        return asSortableItem();
    }

    public ContentItem asContentItem() {
        return asSortableItem();
    }

    public ContentItem copyAsContentItem() {
        return asSortableItem();
    }

    public ObjectModel copyAsObjectModel() {
        return asSortableItem();
    }

    public DeviceRef asDeviceRef() {
        return asSortableItem();
    }

    public DeviceRef copyAsDeviceRef() {
        return asSortableItem();
    }

    public ObjectNode asObjectNode() {
        return asSortableItem();
    }

    public StructureDescriptor descriptorAsStructureDescriptor() {
        return (StructureDescriptor) getDescriptor();
    }

    public SerialDescriptor getSerialInfo() {
        return (SerialDescriptor) getDescriptor();
    }

    public ObjectDescriptor descriptorAsObjectDescriptor() {
        return (ObjectDescriptor) getDescriptor();
    }

    public ObjectDescriptor getObjectInfo() {
        return descriptorAsObjectDescriptor();
    }

    public ResourceRef3 descriptorAsResourceRef() {
        return (ResourceRef3) getDescriptor();
    }

    public ResourceRef3 getResourceRefInfo() {
        return descriptorAsResourceRef();
    }

    public FolderResBase descriptorAsFolderResBase() {
        return (FolderResBase) getDescriptor();
    }

    public FolderResBase getFolderInfo() {
        return descriptorAsFolderResBase();
    }

    /**
     * The path the resource lies at, as this item resolves it: an item resolves it through the
     * sortable item above it, and from the empty path at the top. Folders resolve it themselves.
     */
    public com.drarovan.ramona.core.ItemPath resolve(final LibraryResource resource) {
        final ModelObject parent = getParent();
        return parent instanceof SortableItem ? ((SortableItem) parent).resolve(resource)
                : com.drarovan.ramona.core.ItemPath.EMPTY;
    }
}
