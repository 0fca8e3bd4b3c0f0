package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The number of characters of a text.
 */
public class StringLengthExpr extends Expression {
	private final Expression operand;

	public StringLengthExpr(final Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Values.toText(this.operand.evaluate(scope)).length();
	}

	@Override
	public String toString() {
		return "length(" + this.operand + ")";
	}
}
