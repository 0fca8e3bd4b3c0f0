/*
 * Callback contract that pairs each descriptor or class getter with a duplicate method of the
 * matching level: resource, resource object, filter column value, filter column and list item.
 */
package unnamed;

import com.drarovan.ramona.core.ResourceObject;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface CopyableResource extends com.drarovan.ramona.core.Callback {

    ItemDescriptor getAbstractDescriptor();

    Res duplicateRes();

    ResourceObjectClass getResourceObjectClass();

    ResourceObject duplicateResourceObject();

    SingleValueFilterColumn getSingleValueFilterColumn();

    FilterColumnValue duplicateFilterColumnValue();

    FilterColumnDescriptor getFilterColumnDescriptor();

    FilterColumn duplicateFilterColumn();

    ListItemClass getListItemClass();

    ListItem duplicateListItem();

    /**
     * The broadest levels come last: a plain model object copy and the factory that makes items.
     */
    ModelObject duplicateModelObject();

    ItemFactory getItemFactory();
}
