/*
 * Evaluates its one operand, turns the result into a double and returns its natural logarithm,
 * passing the name log to the base class.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.log of a number, as a double.
 */
public class LogExpr extends OperandExpr {
	public LogExpr(final Expression operand) {
		super(operand, "log");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Per Math.log, zero gives negative infinity and a negative number gives NaN; neither
		// throws.
		return Math.log(Values.toDouble(this.operand.evaluate(scope)));
	}
}
