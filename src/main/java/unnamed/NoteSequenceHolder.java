/*
 * Declares what a holder exposes: its binding, resource, item and item type, cell widget, target,
 * spec, link and model object, and whether it evaluates expressions.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public interface NoteSequenceHolder {
    AbstractBinding getBinding();

    boolean supportsEvaluation();

    EvaluationContext getExpressionScope();

    /**
     * Reports a broken invariant by throwing, not by returning a flag.
     */
    void checkInvariants() throws InvariantFailedException;

    Resource getResource();

    BaseItemType getItemType();

    BaseItem getItem();

    CellWidgetBase getCellWidget();

    ItemAccess getItemAccess();

    Target getTarget();

    AbstractSpec getSpec();

    ItemLink getItemLink();

    ModelObject getModelObject();
}
