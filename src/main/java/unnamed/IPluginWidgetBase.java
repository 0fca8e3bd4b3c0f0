/*
 * Declares disposal, an expression-enabled flag and an expression EvaluationContext.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.EvaluationContext;

public interface IPluginWidgetBase {
    void dispose();

    boolean isExpressionEnabled();

    EvaluationContext getExpressionContext();
}
