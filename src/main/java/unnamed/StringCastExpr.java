/*
 * An expression node that evaluates its single operand and returns that result turned into text by
 * Values.toText.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The value as text.
 */
public class StringCastExpr extends OperandExpr {
	public StringCastExpr(final Expression operand) {
		super(operand, "string");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The operand is evaluated again on every call, and any evaluation exception passes
		// through unchanged.
		return Values.toText(this.operand.evaluate(scope));
	}
}
