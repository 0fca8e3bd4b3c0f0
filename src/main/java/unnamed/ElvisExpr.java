/*
 * Implements the ?: operator as a binary expression and hands its symbol to the base class.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * The left value unless it is null, else the right one (?:).
 */
public class ElvisExpr extends BinaryExpr {
	public ElvisExpr(final Expression left, final Expression right) {
		super(left, right, "?:");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object value = this.left.evaluate(scope);
		// The right side is evaluated only when the left yields null, so its cost and exceptions
		// are skipped otherwise; false or empty left values still count as present.
		return value != null ? value : this.right.evaluate(scope);
	}
}
