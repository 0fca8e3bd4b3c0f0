/*
 * An expression node that turns its operand's value into text and returns the number of characters
 * in it.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The number of characters of a text.
 */
public class StringLengthExpr extends OperandExpr {
	public StringLengthExpr(final Expression operand) {
		super(operand, "length");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The result is boxed as an Integer from String.length, which counts UTF-16 units, so an
		// emoji counts as two.
		return Values.toText(this.operand.evaluate(scope)).length();
	}
}
