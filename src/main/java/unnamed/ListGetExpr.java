package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The element at an index of a list, array or text.
 */
public class ListGetExpr extends Expression {
	private final Expression container;
	private final Expression index;

	public ListGetExpr(final Expression container, final Expression index) {
		this.container = container;
		this.index = index;
	}

	public Expression getContainer() {
		return this.container;
	}

	public Expression getIndex() {
		return this.index;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Values.elementAt(this.container.evaluate(scope), Values.toInt(this.index.evaluate(scope)));
	}

	@Override
	public String toString() {
		return this.container + "[" + this.index + "]";
	}
}
