package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.atan of a number, as a double.
 */
public class AtanExpr extends OperandExpr {
	public AtanExpr(final Expression operand) {
		super(operand, "atan");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// For example, an operand of 1 gives about 0.785 (π/4).
		return Math.atan(Values.toDouble(this.operand.evaluate(scope)));
	}
}
