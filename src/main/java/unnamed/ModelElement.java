package unnamed;

import com.drarovan.ramona.core.Resource;

import com.drarovan.ramona.core.ModelObject;

public interface ModelElement {
    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res copyResource();

    ModelElement copyElement();

    ModelObject copyObject();

    ItemFactory getFactory();

    void afterCreate();

    <T> T getState();

    ElementType getElementType();
}
