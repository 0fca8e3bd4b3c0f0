/*
 * Rounds its single operand up to the nearest whole number and returns it as a Double. For
 * example, 2.1 gives 3.0 and -2.7 gives -2.0.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.ceil of a number, as a double.
 */
public class CeilExpr extends OperandExpr {
	public CeilExpr(final Expression operand) {
		// "ceil" is the operator name handed to OperandExpr.
		super(operand, "ceil");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Math.ceil(Values.toDouble(this.operand.evaluate(scope)));
	}
}
