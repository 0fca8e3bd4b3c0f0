/*
 * Evaluates value, minimum and maximum in one scope, in that order, and returns minimum or maximum
 * when Values.compare puts the value outside them, else the value itself.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The value limited to the range from the minimum to the maximum.
 */
public class ClampExpr extends Expression {
	private final Expression value;
	private final Expression minimum;
	private final Expression maximum;

	public ClampExpr(final Expression value, final Expression minimum, final Expression maximum) {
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
		final Object v = this.value.evaluate(scope);
		final Object min = this.minimum.evaluate(scope);
		final Object max = this.maximum.evaluate(scope);
		// Minimum is tested first: value 12, minimum 0, maximum 10 passes this test and the next
		// returns 10; if minimum exceeds maximum, any value below minimum yields minimum.
		if (Values.compare(v, min) < 0) {
			return min;
		}
		return Values.compare(v, max) > 0 ? max : v;
	}

	@Override
	public String toString() {
		return "clamp(" + this.value + ", " + this.minimum + ", " + this.maximum + ")";
	}
}
