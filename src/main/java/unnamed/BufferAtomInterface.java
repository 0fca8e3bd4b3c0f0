/*
 * For each of six types (Res, SortableItem, ItemComponent, ContainerNode, BaseNode, CoreObject),
 * declares a get method returning the matching type object and a copy method returning that type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.Res;

public interface BufferAtomInterface {
    ResType getResType();

    Res copyRes();

    SortableItemType getSortableItemType();

    SortableItem copySortableItem();

    ItemComponentType getItemComponentType();

    ItemComponent copyItemComponent();

    ContainerNodeType getContainerNodeType();

    ContainerNode copyContainerNode();

    BaseNodeType getBaseNodeType();

    BaseNode copyBaseNode();

    CoreObject copyCoreObject();

    CoreObjectType getCoreObjectType();
}
