/*
 * Expression of two sub-expressions that evaluates to a read-only two-element list.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.Arrays;
import java.util.Collections;

/**
 * A fixed list of two values.
 */
public class PairExpr extends Expression {
	private final Expression first;
	private final Expression second;

	public PairExpr(final Expression first, final Expression second) {
		this.first = first;
		this.second = second;
	}

	public Expression getFirst() {
		return this.first;
	}

	public Expression getSecond() {
		return this.second;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Arguments are evaluated left to right, so the first runs before the second, and an
		// exception from the first skips the second.
		return Collections.unmodifiableList(Arrays.asList(this.first.evaluate(scope), this.second.evaluate(scope)));
	}

	@Override
	public String toString() {
		return "(" + this.first + ", " + this.second + ")";
	}
}
