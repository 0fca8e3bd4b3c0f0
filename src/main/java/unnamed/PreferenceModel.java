/*
 * Contract for a preference model: accessors to the item, widget, spec and model objects it ties
 * together, plus a lifecycle of disposal and validation.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface PreferenceModel {
    com.drarovan.ramona.core.Res getResource();

    BaseItemType getItemType();

    BaseItem getBaseItem();

    CellWidgetBase getCellWidget();

    ItemAccess getItemAccess();

    Target getTarget();

    AbstractSpec getSpec();

    ItemLink getItemLink();

    com.drarovan.ramona.core.ModelObject getModelObject();

    ItemFactory getItemFactory();

    void dispose();

    boolean isDisposed();

    boolean isValid();

    /**
     * Can throw the checked InvariantFailedException, so each caller must catch it or declare it.
     */
    void validate() throws InvariantFailedException;

    ItemDescriptor getDescriptor();

    WidgetSpec getWidgetSpec();

    void retainValue(ObjectValue objectValue);
}
