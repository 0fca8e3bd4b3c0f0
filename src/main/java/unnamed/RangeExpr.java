/*
 * An expression over two operand expressions. Evaluating it converts each operand to an int and
 * builds a list of the ints between them. It prints as both operands joined by two dots in
 * parentheses.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;
import java.util.ArrayList;
import java.util.List;

/**
 * The ints from the start (included) to the end (excluded).
 */
public class RangeExpr extends Expression {
	private final Expression start;
	private final Expression end;

	public RangeExpr(final Expression start, final Expression end) {
		this.start = start;
		this.end = end;
	}

	public Expression getStart() {
		return this.start;
	}

	public Expression getEnd() {
		return this.end;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The start is evaluated before the end, so any effects of evaluation happen in that
		// order.
		final int from = Values.toInt(this.start.evaluate(scope));
		final int to = Values.toInt(this.end.evaluate(scope));
		// Math.max keeps the capacity at zero when the end is at or below the start, and the loop
		// then yields an empty list; for start 2 and end 5 the list is [2, 3, 4].
		final List result = new ArrayList(Math.max(0, to - from));
		for (int i = from; i < to; i++) {
			result.add(i);
		}
		return result;
	}

	@Override
	public String toString() {
		return "(" + this.start + " .. " + this.end + ")";
	}
}
