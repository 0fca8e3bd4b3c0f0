package unnamed;

import com.drarovan.nitro.DataModel;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;
import java.util.List;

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
