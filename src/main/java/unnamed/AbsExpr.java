/*
 * Evaluates the operand in the given scope and returns its absolute value, keeping Integer and
 * Long as their own type and giving a double for any other value.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The absolute value of a number; the type of the number is kept.
 */
public class AbsExpr extends OperandExpr {
	public AbsExpr(final Expression operand) {
		super(operand, "abs");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object value = this.operand.evaluate(scope);
		// Integer and Long are checked before the double fallback, so an operand of -3 gives the
		// integer 3 rather than 3.0.
		if (value instanceof Integer) {
			return Math.abs((Integer) value);
		}
		if (value instanceof Long) {
			return Math.abs((Long) value);
		}
		return Math.abs(Values.toDouble(value));
	}
}
