package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the items that lists sort by name and position.
 */
public abstract class SortableItem extends ModelObject {

}
