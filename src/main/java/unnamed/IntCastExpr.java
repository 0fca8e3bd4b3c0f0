/*
 * Evaluates its single operand and converts the result to an int through Values.toInt, first
 * passing string results through ParseNumberExpr.parse.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The value as int; a string is read as a number first.
 */
public class IntCastExpr extends OperandExpr {
	public IntCastExpr(final Expression operand) {
		super(operand, "int");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		Object value = this.operand.evaluate(scope);
		// Only strings are parsed; any other value reaches Values.toInt as evaluated.
		if (value instanceof String) {
			value = ParseNumberExpr.parse((String) value);
		}
		return Values.toInt(value);
	}
}
