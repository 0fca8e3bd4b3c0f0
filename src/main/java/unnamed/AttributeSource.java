package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Marker interface that adds no members to ModelObject.
 */
public interface AttributeSource extends ModelObject {
}
