/*
 * Expression node that builds a list from its element expressions, each evaluated in order.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of the values, in order.
 */
public class ArrayLiteralExpr extends Expression {
	private final List<Expression> elements;

	public ArrayLiteralExpr(final List<Expression> elements) {
		this.elements = elements;
	}

	public List<Expression> getElements() {
		return this.elements;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Each evaluation makes a new list, sized to the element count, so a later change to one
		// result does not reach the results of other evaluations.
		final List result = new ArrayList(this.elements.size());
		for (final Expression element : this.elements) {
			result.add(element.evaluate(scope));
		}
		return result;
	}

	@Override
	public String toString() {
		// Uses the List format, so two elements print as "[a, b]" with each element's own text.
		return String.valueOf(this.elements);
	}
}
