package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * The expression node a value type builds for an expression in a context (Type.createNode5,
 * Int32Type.createNode4): an expression bound to that context.
 */
public class Node4 extends ExprNode implements Node5 {
    public Node4(final Expression expression, final Context3 context) {
        super(expression, context);
    }
}
