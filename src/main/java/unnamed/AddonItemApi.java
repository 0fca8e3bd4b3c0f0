/*
 * Declares accessors that return the item under other types, copies of it as a Res or ModelObject,
 * and its ItemFactory kind.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface AddonItemApi {
    Res copyAsRes();

    WidgetType asDescribed();

    BooleanPropertyHost asBooleanHost();

    TaggedType asTagged();

    BooleanTarget asBooleanTarget();

    CellWidgetBase asCellWidget();

    ItemAccess asItemAccess();

    WidgetSpec asWidgetSpec();

    Target asTarget();

    AbstractSpec asSpec();

    ItemLink asItemLink();

    ModelObject copyAsBase();

    ItemFactory getKind();
}
