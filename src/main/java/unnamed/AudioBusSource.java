/*
 * Declares what an audio bus source offers: calls on attach and detach, yes-or-no state checks, an
 * evaluator and evaluation context, and accessors for its descriptor, resource, widget and layout
 * parts, model and owner.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.EvaluationContext;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

import com.drarovan.ramona.core.AbstractBinding;

public interface AudioBusSource {

    void onAttach();

    void onDetach();

    boolean isFrozen();

    com.drarovan.ramona.core.AbstractBinding newContext();

    boolean isValid();

    boolean isSupported();

    com.drarovan.ramona.expression.eval.EvaluationContext getEvaluator();

    boolean isEvaluable();

    EvaluationContext createEvaluationContext();

    /**
     * Unlike the boolean checks, reports a bad state by throwing the checked
     * InvariantFailedException, so callers must catch or declare it.
     */
    void validateState() throws InvariantFailedException;

    boolean isComplete();

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res getResource();

    BaseItemType getWidgetInfo();

    BaseItem getWidgetRef();

    CellWidgetBase getSchema();

    ItemAccess getRef();

    WidgetSpec getLayout();

    Target copyTarget();

    AbstractSpec getMeta();

    ItemLink getCopy();

    com.drarovan.ramona.core.ModelObject getModel();

    ItemFactory getOwner();

}
