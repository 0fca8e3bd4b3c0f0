package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectModel;

/**
 * Base of the items that lists sort by name and position.
 */
public abstract class SortableItem extends ModelObject implements ContentItem, ObjectModel, DeviceRef {

    /** A deep copy of this item; see {@link #copyModelObject()}. */
    public SortableItem asSortableItem() {
        return (SortableItem) copyModelObject();
    }
}
