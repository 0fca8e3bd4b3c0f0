/*
 * Launch button widget model: a disposal state, an invariant check, and getters or duplicates of
 * its descriptor, resource, item, target, spec and factory forms.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public interface LaunchButtonWidgetModel {

    void dispose();

    boolean isDisposed();

    boolean isAccessible();

    /**
     * Throws InvariantFailedException when the model's invariants do not hold.
     */
    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getItemDescriptor();

    Res duplicateRes();

    BaseItemType getBaseItemType();

    BaseItem duplicateBaseItem();

    CellWidgetBase getCellWidgetBase();

    ItemAccess duplicateItemAccess();

    WidgetSpec getWidgetSpec();

    Target duplicateTarget();

    AbstractSpec getAbstractSpec();

    ItemLink duplicateItemLink();

    ModelObject duplicateModelObject();

    ItemFactory getItemFactory();
}
