/*
 * Wraps one expression as the default case: evaluating it evaluates the wrapped result in the same
 * scope.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * The case of a switch taken when no other matches.
 */
public class DefaultCaseExpr extends Expression {
	private final Expression result;

	public DefaultCaseExpr(final Expression result) {
		this.result = result;
	}

	public Expression getResult() {
		return this.result;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// No condition is tested, and any evaluation exception from the result passes straight
		// out.
		return this.result.evaluate(scope);
	}

	@Override
	public String toString() {
		return "default: " + this.result;
	}
}
