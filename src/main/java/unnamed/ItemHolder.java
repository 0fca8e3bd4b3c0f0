package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An item seen under the types it stands for: its type, or the resource it holds.
 */
public interface ItemHolder extends ValueSource6
{
    BaseItemType getItemType();
    BaseItem toItem();

    /** The item held: {@link #toItem()}. */
    default BaseItem getItem() {
        return toItem();
    }
    ItemAccess getAccess();
    Target getTarget();
    AbstractSpec getSpec();
    ItemLink getLink();
    ModelObject getModelObject();
}
