/*
 * Evaluates both operands in order in the given scope and returns a Boolean that is true only when
 * Values.compare gives a positive result; equal operands yield false.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Whether the left value is > the right one.
 */
public class GreaterThanExpr extends BinaryExpr {
	public GreaterThanExpr(final Expression left, final Expression right) {
		super(left, right, ">");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object a = this.left.evaluate(scope);
		final Object b = this.right.evaluate(scope);
		return Values.compare(a, b) > 0;
	}
}
