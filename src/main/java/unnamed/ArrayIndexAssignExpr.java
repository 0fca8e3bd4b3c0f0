/*
 * Expression node that writes into an existing list element: it evaluates the list, then the
 * index, then the value, stores the value at that index and yields it.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;
import com.drarovan.ramona.expression.eval.Values;
import java.util.List;

/**
 * Stores the value at an index of a list; the value is the value stored.
 */
public class ArrayIndexAssignExpr extends Expression {
	private final Expression list;
	private final Expression index;
	private final Expression value;

	public ArrayIndexAssignExpr(final Expression list, final Expression index, final Expression value) {
		this.list = list;
		this.index = index;
		this.value = value;
	}

	public Expression getList() {
		return this.list;
	}

	public Expression getIndex() {
		return this.index;
	}

	public Expression getValue() {
		return this.value;
	}

	/**
	 * A wrong target or index throws before the value expression runs, so the value's side effects
	 * happen only when the store will go ahead.
	 */
	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object l = this.list.evaluate(scope);
		if (!(l instanceof List)) {
			throw new ValueCannotBeChangedException("Not a list: " + l);
		}
		final int i = Values.toInt(this.index.evaluate(scope));
		// The index must already lie inside the list, so this never appends: with a size of 3,
		// indexes 0 to 2 are accepted and 3 or -1 throws.
		if (i < 0 || i >= ((List) l).size()) {
			throw new IndexedMemberAccessOutOfRangeException("Index " + i + " outside the list");
		}
		final Object v = this.value.evaluate(scope);
		((List) l).set(i, v);
		// Yielding the stored value lets an assignment be used as a value inside a larger
		// expression.
		return v;
	}

	@Override
	public String toString() {
		return this.list + "[" + this.index + "] = " + this.value;
	}
}
