/*
 * Each descriptor getter is paired with a copy method that returns the matching item type, from
 * resource and clip item down to device reference. The list ends with a copy as a plain model
 * object and the item factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

/**
 * The descriptor and copy accessors BaseDeviceObject implements, each level's descriptor beside its
 * copy.
 */
public interface BaseDeviceObjectApi {

    ItemDescriptor getDescriptor();

    Res copyResource();

    LibraryLocationFolderResult2 getFolderDescriptor();

    ClipItem copyClipItem();

    HeaderDescriptor getHeaderDescriptor();

    ListedItem copyListedItem();

    FolderResBase getFolderResDescriptor();

    SortableItem copySortableItem();

    TypeDescriptor getTypeDescriptor();

    ContentItem copyContentItem();

    BasicDescriptor getBasicDescriptor();

    BasicItem copyBasicItem();

    ResourceRef3 getResourceRefDescriptor();

    DeviceRef copyDeviceRef();

    ModelObject copyModel();

    ItemFactory getFactory();
}
