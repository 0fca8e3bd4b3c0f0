package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.exp of a number, as a double.
 */
public class ExpExpr extends OperandExpr {
	public ExpExpr(final Expression operand) {
		super(operand, "exp");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// An error from evaluating the operand propagates; an operand of 0 gives 1.0, and 1 gives
		// about 2.718.
		return Math.exp(Values.toDouble(this.operand.evaluate(scope)));
	}
}
