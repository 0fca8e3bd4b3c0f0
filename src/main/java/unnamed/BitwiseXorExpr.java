/*
 * Evaluates both operands in the same scope and combines them through Values.apply under "^";
 * BinaryExpr prints the node as (left ^ right).
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The bitwise exclusive or of two values (^); see {@link Values#apply}.
 */
public class BitwiseXorExpr extends BinaryExpr {
	public BitwiseXorExpr(final Expression left, final Expression right) {
		super(left, right, "^");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Left is evaluated before right; an exception from the left means the right never runs.
		return Values.apply("^", this.left.evaluate(scope), this.right.evaluate(scope));
	}
}
