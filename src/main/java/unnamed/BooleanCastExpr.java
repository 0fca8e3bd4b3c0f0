/*
 * Evaluates its operand and converts the result to a boolean, parsing a string result as a number
 * first.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The value as boolean; a string is read as a number first.
 */
public class BooleanCastExpr extends OperandExpr {
	public BooleanCastExpr(final Expression operand) {
		super(operand, "boolean");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		Object value = this.operand.evaluate(scope);
		// Because the string is parsed first, a string result is converted by its numeric value,
		// not as text.
		if (value instanceof String) {
			value = ParseNumberExpr.parse((String) value);
		}
		return Values.toBoolean(value);
	}
}
