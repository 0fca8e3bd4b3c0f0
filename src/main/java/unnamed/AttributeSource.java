package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Marker type that adds no members to ModelObject.
 */
public abstract class AttributeSource extends ModelObject {
}
