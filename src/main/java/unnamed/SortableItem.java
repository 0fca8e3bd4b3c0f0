package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the items that lists sort by name and position.
 */
public abstract class SortableItem extends ModelObject {

    /** A deep copy of this item; see {@link #copyModelObject()}. */
    public SortableItem asSortableItem() {
        return (SortableItem) copyModelObject();
    }
}
