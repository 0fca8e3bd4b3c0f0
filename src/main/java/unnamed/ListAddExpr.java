/*
 * Evaluates the list expression, appends the element's value to that list in place, and returns
 * the same list object, so the change shows wherever the list is held.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.List;

/**
 * Adds the value at the end of the list; the value is the list.
 */
public class ListAddExpr extends Expression {
	private final Expression list;
	private final Expression element;

	public ListAddExpr(final Expression list, final Expression element) {
		this.list = list;
		this.element = element;
	}

	public Expression getList() {
		return this.list;
	}

	public Expression getElement() {
		return this.element;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The list is evaluated first. Anything that is not a List, null included, throws
		// BadTypeCastException before the element is evaluated.
		final Object l = this.list.evaluate(scope);
		if (!(l instanceof List)) {
			throw new BadTypeCastException("Not a list: " + l);
		}
		((List) l).add(this.element.evaluate(scope));
		return l;
	}

	@Override
	public String toString() {
		return this.list + ".add(" + this.element + ")";
	}
}
