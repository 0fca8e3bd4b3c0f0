/*
 * Evaluates the container and then the element in the given scope, both before any check is made,
 * and then tests membership: item by item when the container is a List, and otherwise as a
 * substring of text.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;
import java.util.List;

/**
 * Whether a list holds the value, or a text holds the other text.
 */
public class ContainsExpr extends Expression {
	private final Expression container;
	private final Expression element;

	public ContainsExpr(final Expression container, final Expression element) {
		this.container = container;
		this.element = element;
	}

	public Expression getContainer() {
		return this.container;
	}

	public Expression getElement() {
		return this.element;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object c = this.container.evaluate(scope);
		final Object e = this.element.evaluate(scope);
		// Only a List instance takes this path. The first item that Values.same matches ends the
		// loop with true.
		if (c instanceof List) {
			for (final Object item : (List) c) {
				if (Values.same(item, e)) {
					return true;
				}
			}
			return false;
		}
		// Every other container, and the element as well, is turned into text by Values.toText
		// before the substring test.
		return Values.toText(c).contains(Values.toText(e));
	}

	@Override
	public String toString() {
		return "contains(" + this.container + ", " + this.element + ")";
	}
}
