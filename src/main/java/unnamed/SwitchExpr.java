/*
 * Evaluates a switch: the selector is computed once, then each case's match expression is
 * evaluated in list order and compared with Values.same. The first equal case gives the result, so
 * a later case with the same match never runs. With no match, the default case is evaluated, or
 * null is returned when there is no default.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;
import java.util.List;

/**
 * The result of the first case whose value equals the selector, else of the default case, else null.
 */
public class SwitchExpr extends Expression {
	private final Expression selector;
	private final List<CaseExpr> cases;
	private final DefaultCaseExpr defaultCase;

	public SwitchExpr(final Expression selector, final List<CaseExpr> cases, final DefaultCaseExpr defaultCase) {
		this.selector = selector;
		this.cases = cases;
		this.defaultCase = defaultCase;
	}

	public Expression getSelector() {
		return this.selector;
	}

	public List<CaseExpr> getCases() {
		return this.cases;
	}

	public DefaultCaseExpr getDefaultCase() {
		return this.defaultCase;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object s = this.selector.evaluate(scope);
		for (final CaseExpr c : this.cases) {
			// Match expressions after the first hit are never evaluated.
			if (Values.same(s, c.getMatch().evaluate(scope))) {
				return c.evaluate(scope);
			}
		}
		return this.defaultCase == null ? null : this.defaultCase.evaluate(scope);
	}

	@Override
	public String toString() {
		return "switch (" + this.selector + ") " + this.cases;
	}
}
