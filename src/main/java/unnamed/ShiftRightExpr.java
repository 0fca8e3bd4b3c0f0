package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The signed right shift of two values (>>); see {@link Values#apply}.
 */
public class ShiftRightExpr extends Expression {
	private final Expression left;
	private final Expression right;

	public ShiftRightExpr(final Expression left, final Expression right) {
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
		return Values.apply(">>", this.left.evaluate(scope), this.right.evaluate(scope));
	}

	@Override
	public String toString() {
		return "(" + this.left + " >> " + this.right + ")";
	}
}
