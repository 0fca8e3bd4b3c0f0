package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the mappings that tie a hardware control to what it changes; their descriptors reach
 * their members by id.
 */
public abstract class MappingBase extends ModelObject {
}
