/*
 * Exposes an object's descriptor, resource, base item and type, cell, access, target, spec, link,
 * model, factory, widget spec and style source, with an invariant check, a state reset and an
 * initialized flag.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface BrowserContract {
    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getItemDescriptor();

    Res getResource();

    BaseItemType getBaseType();

    BaseItem getBaseItem();

    CellWidgetBase getCell();

    ItemAccess getItemAccess();

    Target getTarget();

    AbstractSpec getSpec();

    ItemLink getLink();

    ModelObject getModel();

    ItemFactory getFactory();

    WidgetSpec getWidgetSpec();

    void resetState();

    boolean isInitialized();

    BrowserStyle getStyleSource();
}
