package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the objects that atom descriptors reach by id (their nodes in the engine graph).
 */
public abstract class AtomObject extends ModelObject {
}
