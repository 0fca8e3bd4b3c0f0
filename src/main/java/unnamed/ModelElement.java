package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Resource;

public interface ModelElement {
    ItemDescriptor getItemDescriptor();

    com.drarovan.ramona.core.Res copyAsRes();

    TransportToggleActionTarget getTransportToggleActionTarget();

    ModelElement copyAsModelElement();

    ElementType getElementType();

    Element copyAsElement();

    MasterSource getMasterSource();

    BaseRecord copyAsBaseRecord();

    com.drarovan.ramona.core.ModelObject copyAsModelObject();

    ItemFactory getItemFactory();

    ItemDescriptor getDescriptor();

    Resource copyResource();

    ModelElement copyElement();

    ModelObject copyObject();

    ItemFactory getFactory();

    void afterCreate();

    boolean getState();

    void loadScreenSet();

    void load(String text);
}
