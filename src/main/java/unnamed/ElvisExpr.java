package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * The left value unless it is null, else the right one (?:).
 */
public class ElvisExpr extends Expression {
	private final Expression left;
	private final Expression right;

	public ElvisExpr(final Expression left, final Expression right) {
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
		final Object value = this.left.evaluate(scope);
		return value != null ? value : this.right.evaluate(scope);
	}

	@Override
	public String toString() {
		return "(" + this.left + " ?: " + this.right + ")";
	}
}
