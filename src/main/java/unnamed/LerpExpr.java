package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The value at the fraction between two values: from + (to - from) * fraction.
 */
public class LerpExpr extends Expression {
	private final Expression from;
	private final Expression to;
	private final Expression fraction;

	public LerpExpr(final Expression from, final Expression to, final Expression fraction) {
		this.from = from;
		this.to = to;
		this.fraction = fraction;
	}

	public Expression getFrom() {
		return this.from;
	}

	public Expression getTo() {
		return this.to;
	}

	public Expression getFraction() {
		return this.fraction;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// From 2 and to 10 at fraction 0.25 gives 2 + 8 * 0.25 = 4; fraction 0 gives from, 1 gives
		// to, and fractions outside 0..1 extrapolate past them.
		final double a = Values.toDouble(this.from.evaluate(scope));
		final double b = Values.toDouble(this.to.evaluate(scope));
		return a + (b - a) * Values.toDouble(this.fraction.evaluate(scope));
	}

	@Override
	public String toString() {
		return "lerp(" + this.from + ", " + this.to + ", " + this.fraction + ")";
	}
}
