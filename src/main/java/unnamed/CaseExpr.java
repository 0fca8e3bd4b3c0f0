/*
 * Pairs a match expression with a result expression. Evaluating a case never evaluates the match;
 * comparing it with a switch value is left to whoever reads it through getMatch.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A case of a switch: the value it matches and the result.
 */
public class CaseExpr extends Expression {
	private final Expression match;
	private final Expression result;

	public CaseExpr(final Expression match, final Expression result) {
		this.match = match;
		this.result = result;
	}

	public Expression getMatch() {
		return this.match;
	}

	public Expression getResult() {
		return this.result;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Only the result is evaluated, in the caller's scope, and its value is returned
		// unchanged.
		return this.result.evaluate(scope);
	}

	@Override
	public String toString() {
		// Renders as "case <match>: <result>", using each part's own toString.
		return "case " + this.match + ": " + this.result;
	}
}
