package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The closest long to a number; halves round up.
 */
public class RoundExpr extends OperandExpr {
	public RoundExpr(final Expression operand) {
		super(operand, "round");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Math.round(double) gives floor(x + 0.5) as a long: 2.5 gives 3, -2.5 gives -2, and NaN
		// gives 0.
		return Math.round(Values.toDouble(this.operand.evaluate(scope)));
	}
}
