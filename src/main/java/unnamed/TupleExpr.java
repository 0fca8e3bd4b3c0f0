/*
 * Evaluates its elements as an array literal does, then wraps the resulting list so it cannot be
 * modified, and prints the elements in parentheses.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.Collections;
import java.util.List;

/**
 * A fixed list of the values, in order; it cannot be changed.
 */
public class TupleExpr extends ArrayLiteralExpr {
	public TupleExpr(final List<Expression> elements) {
		super(elements);
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Collections.unmodifiableList((List) super.evaluate(scope));
	}

	@Override
	public String toString() {
		final String elements = String.valueOf(getElements());
		// Strips the text's first and last characters, so a list printed as [a, b] becomes (a, b).
		return "(" + elements.substring(1, elements.length() - 1) + ")";
	}
}
