/*
 * A selectable list read by index as elements or entries, pairing descriptor getters with copies
 * as a resource, collection, list, data model and object.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ResObject;

import com.drarovan.ramona.core.Res;


public interface SelectableList {

    List getItems();

    ItemDescriptor getItemDescriptor();

    ListElement getElement(int index);

    Res copyResource();

    CollectionDescriptor getCollectionDescriptor();

    ItemCollection copyCollection();

    CollectionEntry getEntry(int index);

    ListDescriptor getListDescriptor();

    ListModel copyList();

    ModelDescriptor getModelDescriptor();

    DataModel copyModel();

    ResObject copyObject();

    Descriptor getBaseDescriptor();
}
