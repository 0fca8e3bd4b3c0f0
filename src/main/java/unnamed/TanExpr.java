package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.tan of a number, as a double.
 */
public class TanExpr extends OperandExpr {
	public TanExpr(final Expression operand) {
		super(operand, "tan");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Math.tan reads radians; a NaN or infinite input gives NaN.
		return Math.tan(Values.toDouble(this.operand.evaluate(scope)));
	}
}
