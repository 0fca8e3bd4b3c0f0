/*
 * Evaluates the value, minimum and maximum sub-expressions in the same scope and tests the value
 * against each bound by the sign of Values.compare.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Whether the value lies between the minimum and the maximum, both included.
 */
public class InRangeExpr extends Expression {
	private final Expression value;
	private final Expression minimum;
	private final Expression maximum;

	public InRangeExpr(final Expression value, final Expression minimum, final Expression maximum) {
		this.value = value;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public Expression getValue() {
		return this.value;
	}

	public Expression getMinimum() {
		return this.minimum;
	}

	public Expression getMaximum() {
		return this.maximum;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The value is evaluated once and used for both comparisons.
		final Object v = this.value.evaluate(scope);
		// Because && short-circuits, the maximum is evaluated only when the minimum test passes.
		// For example, value 5 with bounds 1 and 5 gives compare results of at least 0 and at most
		// 0, so the result is true.
		return Values.compare(v, this.minimum.evaluate(scope)) >= 0 && Values.compare(v, this.maximum.evaluate(scope)) <= 0;
	}

	@Override
	public String toString() {
		return "inRange(" + this.value + ", " + this.minimum + ", " + this.maximum + ")";
	}
}
