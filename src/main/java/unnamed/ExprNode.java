/*
 * Wraps an expression with any context object: evaluation and toString both go to the wrapped
 * expression, so the context is only stored and handed back, never consulted.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * An expression bound to the context it was made for; it has the value of the expression.
 */
public class ExprNode extends Expression implements Node3 {
    private final Expression expression;
    private final Object context;

    public ExprNode(final Expression expression, final Object context) {
        this.expression = expression;
        this.context = context;
    }

    public Expression getExpression() {
        return this.expression;
    }

    public Object getContext() {
        return this.context;
    }

    /**
     * The scope passes through unchanged, so the value and any ExpressionEvaluationException are
     * the wrapped expression's.
     */
    @Override
    public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
        return this.expression.evaluate(scope);
    }

    @Override
    public String toString() {
        // String.valueOf gives "null" when the expression is null.
        return String.valueOf(this.expression);
    }
}
