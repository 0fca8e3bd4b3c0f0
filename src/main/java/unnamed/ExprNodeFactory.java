package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * An expression bound to the context it was made for; it has the value of the expression.
 */
public class ExprNodeFactory extends ExprNode implements Node2 {
    public ExprNodeFactory(final Expression expression, final Object context) {
        super(expression, context);
    }
}
