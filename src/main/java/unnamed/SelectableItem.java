/*
 * Extends Selectable with descriptor getters and copy methods that return the item as a resource,
 * a selectable item or a model object.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface SelectableItem extends Selectable {
    ItemDescriptor getItemDescriptor();

    com.drarovan.ramona.core.Res copyAsRes();

    TrackDescriptor getDescriptorAsTrackDescriptor();

    SelectableItem copyAsSelectableItem();

    com.drarovan.ramona.core.ModelObject copyAsModelObject();

    ItemFactory getItemFactory();
}
