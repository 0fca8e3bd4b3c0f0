/*
 * Expression that evaluates its operand in the given scope and yields Boolean true when that
 * result is null, false otherwise; toString shows it as (operand == null).
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * Whether the value is null.
 */
public class IsNullExpr extends Expression {
	private final Expression operand;

	public IsNullExpr(final Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// An exception from evaluating the operand propagates unchanged instead of counting as a
		// null result.
		return this.operand.evaluate(scope) == null;
	}

	@Override
	public String toString() {
		return "(" + this.operand + " == null)";
	}
}
