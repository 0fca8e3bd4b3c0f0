package unnamed;

import com.drarovan.ramona.expression.eval.EvalContext;

public interface IPluginWidgetBase {
    void dispose();

    boolean isExpressionEnabled();

    EvalContext getExpressionContext();

    void resetContext();

    void fillContext(EvalContext context);
}
