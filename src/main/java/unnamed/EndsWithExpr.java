/*
 * Expression node that evaluates two sub-expressions, converts each result to text with
 * Values.toText and yields a Boolean: whether the first text ends with the second.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Whether the text endss with the other.
 */
public class EndsWithExpr extends Expression {
	private final Expression text;
	private final Expression part;

	public EndsWithExpr(final Expression text, final Expression part) {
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
		// Text is evaluated before part. With an empty part, String.endsWith gives true: "abc" and
		// "" give true, "abc" and "bc" give true, and "abc" and "ab" give false.
		return Values.toText(this.text.evaluate(scope)).endsWith(Values.toText(this.part.evaluate(scope)));
	}

	@Override
	public String toString() {
		return "endsWith(" + this.text + ", " + this.part + ")";
	}
}
