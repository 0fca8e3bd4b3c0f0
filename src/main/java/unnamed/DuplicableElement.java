package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

/**
 * An element seen under the types it stands for: its descriptor, or a duplicate of it.
 */
public interface DuplicableElement {
    ItemDescriptor getDescriptor();
    Resource copyResource();
    ElementType getElementType();
    ModelElement copyElement();
    ModelObject copyObject();
    ItemFactory getFactory();
    void load(String text);
}
