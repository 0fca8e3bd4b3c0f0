/*
 * Calls a function value on each element of a list value and collects the results, in order, into
 * a new list. Both operands are evaluated, list first, before either is type-checked, so a bad
 * list still has its function evaluated.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.Closure;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The values the function gives for each element of a list, in order.
 */
public class MapRangeExpr extends Expression {
	private final Expression list;
	private final Expression function;

	public MapRangeExpr(final Expression list, final Expression function) {
		this.list = list;
		this.function = function;
	}

	public Expression getList() {
		return this.list;
	}

	public Expression getFunction() {
		return this.function;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object l = this.list.evaluate(scope);
		final Object f = this.function.evaluate(scope);
		// A non-list and a non-closure raise the same BadTypeCastException. An empty list gives an
		// empty result, and the function is never called.
		if (!(l instanceof List) || !(f instanceof Closure)) {
			throw new BadTypeCastException("map needs a list and a function");
		}
		final List result = new ArrayList(((List) l).size());
		for (final Object item : (List) l) {
			// Each call gets a one-element argument list, so the closure receives the element as
			// its only argument; for example, [1, 2] with x -> x * 2 gives [2, 4].
			result.add(((Closure) f).call(Collections.singletonList(item)));
		}
		return result;
	}

	@Override
	public String toString() {
		return "map(" + this.list + ", " + this.function + ")";
	}
}
