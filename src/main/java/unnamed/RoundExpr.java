package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The closest long to a number; halves round up.
 */
public class RoundExpr extends Expression {
	private final Expression operand;

	public RoundExpr(final Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Math.round(Values.toDouble(this.operand.evaluate(scope)));
	}

	@Override
	public String toString() {
		return "round(" + this.operand + ")";
	}
}
