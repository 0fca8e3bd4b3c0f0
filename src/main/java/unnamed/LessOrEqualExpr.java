package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Whether the left value is <= the right one.
 */
public class LessOrEqualExpr extends Expression {
	private final Expression left;
	private final Expression right;

	public LessOrEqualExpr(final Expression left, final Expression right) {
		this.left = left;
		this.right = right;
	}

	public Expression getLeft() {
		return this.left;
	}

	public Expression getRight() {
		return this.right;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object a = this.left.evaluate(scope);
		final Object b = this.right.evaluate(scope);
		return Values.compare(a, b) <= 0;
	}

	@Override
	public String toString() {
		return "(" + this.left + " <= " + this.right + ")";
	}
}
