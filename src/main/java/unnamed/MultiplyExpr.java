/*
 * Evaluates both operands in one scope and passes the results to the shared operator routine under
 * "*"; the base class is given the same symbol.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The product of two values (*); see {@link Values#apply}.
 */
public class MultiplyExpr extends BinaryExpr {
	public MultiplyExpr(final Expression left, final Expression right) {
		super(left, right, "*");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The left operand is evaluated before the right, so any side effects of evaluation happen
		// in that order.
		return Values.apply("*", this.left.evaluate(scope), this.right.evaluate(scope));
	}
}
