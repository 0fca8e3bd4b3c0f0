/*
 * An expression node with one operand, evaluated to its cosine.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Math.cos of a number, as a double.
 */
public class CosExpr extends OperandExpr {
	public CosExpr(final Expression operand) {
		// The operand and the text cos go to the one-operand base.
		super(operand, "cos");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The operand is evaluated in the same scope on each call, and its errors propagate;
		// Math.cos reads radians, so an operand of 0 gives 1.0.
		return Math.cos(Values.toDouble(this.operand.evaluate(scope)));
	}
}
