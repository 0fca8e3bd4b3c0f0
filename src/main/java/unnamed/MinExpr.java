/*
 * Evaluates each operand in list order against the same scope and keeps the smallest value by
 * Values.compare.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;
import java.util.List;

/**
 * The smallest of the values.
 */
public class MinExpr extends Expression {
	private final List<Expression> operands;

	public MinExpr(final List<Expression> operands) {
		this.operands = operands;
	}

	public List<Expression> getOperands() {
		return this.operands;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Stays null for an empty operand list, so null is the result then.
		Object best = null;
		for (final Expression operand : this.operands) {
			final Object value = operand.evaluate(scope);
			// Only a strictly smaller value replaces the current one, so a tie keeps the earlier
			// value: operands 3, 1, 1 give the first 1.
			if (best == null || Values.compare(value, best) < 0) {
				best = value;
			}
		}
		return best;
	}

	@Override
	public String toString() {
		return "min" + this.operands;
	}
}
