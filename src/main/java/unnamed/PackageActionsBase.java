/*
 * A contract for an item-like object: an init-finishing step, its binding, an optional evaluation
 * scope with a presence check, and an invariant check that may throw InvariantFailedException. It
 * also has getters for its descriptor, type, cell type, widget spec, abstract spec and factory,
 * plus copies of itself as item, item access, target, item link and data object.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvaluationScope;

public interface PackageActionsBase {
    void finishInit();

    AbstractBinding binding();

    boolean hasEvaluationScope();

    EvaluationScope getEvaluationScope();

    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor descriptor();

    BaseItemType itemType();

    BaseItem copyItem();

    CellWidgetBase cellType();

    ItemAccess copyItemAccess();

    WidgetSpec widgetSpec();

    Target copyTarget();

    AbstractSpec abstractSpec();

    ItemLink copyItemLink();

    DataObject copyObject();

    ItemFactory itemFactory();
}
