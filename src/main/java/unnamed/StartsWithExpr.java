/*
 * Evaluates both sub-expressions in the scope, turns each into text with Values.toText and tests
 * String.startsWith. toString writes the expression as a startsWith call.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Whether the text startss with the other.
 */
public class StartsWithExpr extends Expression {
	private final Expression text;
	private final Expression part;

	public StartsWithExpr(final Expression text, final Expression part) {
		this.text = text;
		this.part = part;
	}

	public Expression getText() {
		return this.text;
	}

	public Expression getPart() {
		return this.part;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The text is evaluated before the part; for example "abc" with "ab" gives true, and "abc"
		// with "b" gives false.
		return Values.toText(this.text.evaluate(scope)).startsWith(Values.toText(this.part.evaluate(scope)));
	}

	@Override
	public String toString() {
		return "startsWith(" + this.text + ", " + this.part + ")";
	}
}
