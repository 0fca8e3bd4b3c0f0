package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface DeviceObject extends NodeObject, Setting2, Handle, Registration, com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.ModelItem {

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
