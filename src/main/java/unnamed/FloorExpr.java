package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.floor of a number, as a double.
 */
public class FloorExpr extends OperandExpr {
	public FloorExpr(final Expression operand) {
		super(operand, "floor");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Math.floor(Values.toDouble(this.operand.evaluate(scope)));
	}
}
