/*
 * Filters a list with a function: both operands are evaluated in the scope, and the elements the
 * function accepts are gathered into a new list in their original order.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.Closure;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The elements of a list for which the function gives true.
 */
public class SelectExpr extends Expression {
	private final Expression list;
	private final Expression predicate;

	public SelectExpr(final Expression list, final Expression predicate) {
		this.list = list;
		this.predicate = predicate;
	}

	public Expression getList() {
		return this.list;
	}

	public Expression getPredicate() {
		return this.predicate;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object l = this.list.evaluate(scope);
		// Both operands are evaluated, the list first, before either type is checked, so an error
		// in evaluating the function surfaces even when the first operand yields no list.
		final Object p = this.predicate.evaluate(scope);
		if (!(l instanceof List) || !(p instanceof Closure)) {
			throw new BadTypeCastException("select needs a list and a function");
		}
		final List result = new ArrayList();
		for (final Object item : (List) l) {
			// Each element is passed alone as the closure's single argument, so for [1, 2, 3] and
			// a function giving x > 1, the result is [2, 3].
			if (Values.toBoolean(((Closure) p).call(Collections.singletonList(item)))) {
				result.add(item);
			}
		}
		return result;
	}

	@Override
	public String toString() {
		return "select(" + this.list + ", " + this.predicate + ")";
	}
}
