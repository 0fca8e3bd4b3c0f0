package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The value as text.
 */
public class ToStringExpr extends Expression {
	private final Expression operand;

	public ToStringExpr(final Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Values.toText(this.operand.evaluate(scope));
	}

	@Override
	public String toString() {
		return "string(" + this.operand + ")";
	}
}
