/*
 * Routes every copy and descriptor accessor of a device object through two methods. Each copy
 * accessor and clone calls toCore, which duplicates the object through a new DuplicationSession.
 * Each descriptor accessor and getFactory returns emptyValue, the shared EmptyDescriptor.INSTANCE.
 * A subclass can therefore change all copies by overriding toCore, or all descriptors by
 * overriding emptyValue.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseDeviceObject extends ClipItem implements BaseDeviceObjectApi {
    protected BaseDeviceObject() {
    }

    /**
     * Final and empty, so subclasses cannot hook in at this point.
     */
    protected final void onCreated() {
    }

    public CopyableItem toCore() {
        // Each call builds its own DuplicationSession, and the result must be a CopyableItem or
        // the cast throws ClassCastException.
        return (CopyableItem)(new DuplicationSession()).duplicate((CopyableItem)this);
    }

    public EmptyDescriptor emptyValue() {
        return EmptyDescriptor.INSTANCE;
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.emptyValue();
    }

    @Override
    public Res copyResource() {
        return this.toCore();
    }

    @Override
    public LibraryLocationFolderResult2 getFolderDescriptor() {
        return this.emptyValue();
    }

    @Override
    public ClipItem copyClipItem() {
        // This cast, like those in copySortableItem and copyModel, is checked only at run time, so
        // the duplicate must also be a ClipItem.
        return (ClipItem) this.toCore();
    }

    @Override
    public HeaderDescriptor getHeaderDescriptor() {
        return this.emptyValue();
    }

    @Override
    public ListedItem copyListedItem() {
        return this.toCore();
    }

    @Override
    public FolderResBase getFolderResDescriptor() {
        return this.emptyValue();
    }

    @Override
    public SortableItem copySortableItem() {
        return (SortableItem) this.toCore();
    }

    @Override
    public TypeDescriptor getTypeDescriptor() {
        return this.emptyValue();
    }

    @Override
    public ContentItem copyContentItem() {
        return this.toCore();
    }

    @Override
    public BasicDescriptor getBasicDescriptor() {
        return this.emptyValue();
    }

    @Override
    public BasicItem copyBasicItem() {
        return this.toCore();
    }

    @Override
    public ResourceRef3 getResourceRefDescriptor() {
        return this.emptyValue();
    }

    @Override
    public DeviceRef copyDeviceRef() {
        return this.toCore();
    }

    @Override
    public ModelObject copyModel() {
        return (ModelObject) this.toCore();
    }

    @Override
    public ItemFactory getFactory() {
        return this.emptyValue();
    }

    @Override
    public Object clone() {
        return this.toCore();
    }
}
