/*
 * Expression node that yields the size of whatever its container expression evaluates to, and
 * prints as size(...).
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The number of elements of a list, array, map or text.
 */
public class ArrayLengthExpr extends Expression {
	private final Expression container;

	public ArrayLengthExpr(final Expression container) {
		this.container = container;
	}

	public Expression getContainer() {
		return this.container;
	}

	/**
	 * Values.sizeOf decides which kinds of value have a size and what happens for any other kind.
	 */
	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Values.sizeOf(this.container.evaluate(scope));
	}

	@Override
	public String toString() {
		return "size(" + this.container + ")";
	}
}
