package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A widget of the model that gives access to an item (every {@link BaseItem} is one); its
 * descriptor is a {@link CellWidgetBase}. Its implementors are model objects.
 */
public interface ItemAccess {
    /** The descriptor of this widget, as the {@link CellWidgetBase} it is described by. */
    default CellWidgetBase getCellWidgetBase() {
        return (CellWidgetBase) ((ModelObject) this).getDescriptor();
    }

    /** Same as {@link #getCellWidgetBase()}. */
    default CellWidgetBase getCellWidget() {
        return getCellWidgetBase();
    }

    /** A deep copy of this widget; see {@link ModelObject#copyModelObject()}. */
    default ItemAccess copyItemAccess() {
        return (ItemAccess) ((ModelObject) this).copyModelObject();
    }

    /** Same as {@link #copyItemAccess()}; the names the implementors override. */
    default ItemAccess copyAsItemAccess() {
        return copyItemAccess();
    }

    default ItemAccess duplicateItemAccess() {
        return copyItemAccess();
    }

    default ItemAccess getItemAccess() {
        return copyItemAccess();
    }
}
