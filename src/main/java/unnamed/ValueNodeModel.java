package unnamed;

import com.drarovan.ramona.core.CopyableObject;

/**
 * A value node as the model reads it: its descriptor, its factory and a copy of it.
 */
public interface ValueNodeModel {
    ItemDescriptor itemDescriptor();

    ItemFactory itemFactory();

    CopyableObject copyObject();
}
