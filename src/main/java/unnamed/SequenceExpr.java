/*
 * Evaluates a list of expressions one after another in a single scope and yields the last result.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.List;

/**
 * Expressions evaluated in order in the current scope; the value is the last one's.
 */
public class SequenceExpr extends Expression {
	private final List<Expression> expressions;

	public SequenceExpr(final List<Expression> expressions) {
		this.expressions = expressions;
	}

	public List<Expression> getExpressions() {
		return this.expressions;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Stays null when the list is empty, so an empty sequence evaluates to null.
		Object value = null;
		for (final Expression expression : this.expressions) {
			// Each result overwrites the previous one, and an exception stops the loop at that
			// expression.
			value = expression.evaluate(scope);
		}
		return value;
	}

	@Override
	public String toString() {
		return "(" + this.expressions + ")";
	}
}
