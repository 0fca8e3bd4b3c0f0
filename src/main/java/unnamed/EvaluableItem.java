package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.expression.eval.EvaluationContext;

/**
 * An item that evaluates expressions over its resource, and that is seen under the types it
 * stands for.
 */
public interface EvaluableItem {
    AbstractBinding createBinding();
    EvaluationContext getEvaluator();
    boolean supportsEvaluator();
    Res getResourceItem();
    BaseItemType getItemType();
    CellWidgetBase getCellType();
    Target getTarget();
    ModelObject getModelObject();
}
