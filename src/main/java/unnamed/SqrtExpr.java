package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.sqrt of a number, as a double.
 */
public class SqrtExpr extends OperandExpr {
	public SqrtExpr(final Expression operand) {
		super(operand, "sqrt");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Math.sqrt gives NaN for a negative number, so an operand of -4 yields NaN, while 9
		// yields 3.0.
		return Math.sqrt(Values.toDouble(this.operand.evaluate(scope)));
	}
}
