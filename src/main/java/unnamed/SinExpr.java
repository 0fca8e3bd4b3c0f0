package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.sin of a number, as a double.
 */
public class SinExpr extends OperandExpr {
	public SinExpr(final Expression operand) {
		// The operand and the name "sin" go to OperandExpr.
		super(operand, "sin");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Math.sin(Values.toDouble(this.operand.evaluate(scope)));
	}
}
