/*
 * Contract for an edit widget's model: disposal, its view and an invariant check. For each of
 * several types it pairs a descriptor getter with a duplicate method, and it ends with the item
 * factory, path connector model, type info and target.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface BaseEditWidgetModel {
    void dispose();

    ViewBase getView();

    /**
     * Throws when the model's invariants do not hold.
     */
    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getItemDescriptor();

    Res duplicateRes();

    NoteLaneControllerType getNoteLaneControllerType();

    AbstractMatrixNoteLaneController duplicateNoteLaneController();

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

    PathConnector getModel();

    TypeInfo getTypeInfo();

    ModelObject getTarget();
}
