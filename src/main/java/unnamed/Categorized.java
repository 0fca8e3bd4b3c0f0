/*
 * A contract through which one object hands out its descriptors and the other typed views of
 * itself. The interface holds no state or logic.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface Categorized {

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res asResource();

    FolderResBase getFolderResBase();

    SortableItem asSortableItem();

    SlotDescriptor getSlot();

    ContentItem getPort();

    ListItemDescriptor getListItemDescriptor();

    ListItem asListItem();

    ResourceRef3 getResourceRef();

    DeviceRef getMode();

    com.drarovan.ramona.core.ModelObject getResult();

    ItemFactory getFlags();
}
