/*
 * Declares a model element's descriptor and element type, copies of it as a resource, an element
 * and a model object, a generic factory, a generic undo state and a hook run after creation.
 */
package unnamed;

import com.drarovan.ramona.core.Resource;

import com.drarovan.ramona.core.ModelObject;

public interface ModelElement {
    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res copyResource();

    ModelElement copyElement();

    ModelObject copyObject();

    <T> T getFactory();

    void afterCreate();

    <T extends com.drarovan.ramona.core.UndoTarget> T getState();

    ElementType getElementType();
}
