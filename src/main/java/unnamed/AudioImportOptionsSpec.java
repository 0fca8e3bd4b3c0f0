/*
 * Declares the members of an import options spec: attach and detach, its binding, evaluation
 * support and contexts, and an invariant check. It also has getters and copies of its descriptor,
 * item, widget and link objects, its busy and attached state, menu items, text localizing, and its
 * tooltip, caption and style class.
 */
package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public interface AudioImportOptionsSpec {
    void attach();

    void detach();

    AbstractBinding getBinding();

    boolean supportsEvaluation();

    EvaluationContext getEvaluationContext();

    /**
     * Throws InvariantFailedException when an invariant of the spec does not hold.
     */
    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getItemDescriptor();

    com.drarovan.ramona.core.Res copyRes();

    BaseItemType getBaseItemType();

    BaseItem copyBaseItem();

    CellWidgetBase getCellWidgetBase();

    ItemAccess copyItemAccess();

    Target copyTarget();

    AbstractSpec getAbstractSpec();

    ItemLink copyItemLink();

    com.drarovan.ramona.core.ModelObject copyModelObject();

    ItemFactory getItemFactory();

    boolean isBusy();

    EvaluationContext createEvaluationContext();

    WidgetSpec getWidgetSpec();

    boolean isAttached();

    Object getStyleSheet();

    void addMenuItems(MenuBuilder menuModel);

    Object localize(String text);

    ModelObject getTooltip();

    ModelObject getCaption();

    ModelObject getStyleClass();

}
