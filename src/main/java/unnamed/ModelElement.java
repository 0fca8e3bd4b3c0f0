package unnamed;

import com.drarovan.ramona.core.Resource;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UndoTarget;

public interface ModelElement {
    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res copyResource();

    ModelElement copyElement();

    ModelObject copyObject();

    ItemFactory getFactory();

    void afterCreate();

    UndoTarget getState();

    void loadScreenSet();

    void load(String text);

    ElementType getElementType();
}
