/*
 * An expression node, written with "..", that evaluates both operands, turns each into text with
 * Values.toText and joins them.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The text of two values joined.
 */
public class StringConcatExpr extends BinaryExpr {
	public StringConcatExpr(final Expression left, final Expression right) {
		super(left, right, "..");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Left is evaluated before right, so an exception from the left operand stops evaluation
		// before the right one runs.
		return Values.toText(this.left.evaluate(scope)) + Values.toText(this.right.evaluate(scope));
	}
}
