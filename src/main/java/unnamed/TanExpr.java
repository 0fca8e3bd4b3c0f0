package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.tan of a number, as a double.
 */
public class TanExpr extends Expression {
	private final Expression operand;

	public TanExpr(final Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Math.tan(Values.toDouble(this.operand.evaluate(scope)));
	}

	@Override
	public String toString() {
		return "tan(" + this.operand + ")";
	}
}
