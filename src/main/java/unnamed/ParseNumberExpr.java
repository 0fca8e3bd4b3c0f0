/*
 * Evaluates its operand, turns the result into text and parses that text as a number; toString
 * shows the expression as a parseNumber call.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The number a text stands for: an int or long when it has no fraction, else a double.
 */
public class ParseNumberExpr extends Expression {
	private final Expression operand;

	public ParseNumberExpr(final Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return parse(Values.toText(this.operand.evaluate(scope)));
	}

	@Override
	public String toString() {
		return "parseNumber(" + this.operand + ")";
	}

	/** The number the text stands for. */
	public static Number parse(final String text) throws BadTypeCastException {
		final String t = text.trim();
		try {
			// Only an optional sign followed by digits takes the integer path, so "12.0" or "1e3"
			// become doubles.
			if (t.matches("[-+]?\\d+")) {
				final long value = Long.parseLong(t);
				// Narrows to Integer when the long survives the int cast: "42" gives 42 as
				// Integer, "3000000000" stays a Long.
				return value == (int) value ? (Number) (int) value : (Number) value;
			}
			return Double.parseDouble(t);
		} catch (final NumberFormatException e) {
			// Digits beyond long range also land here, not in the double parse.
			throw new BadTypeCastException("Not a number: " + text);
		}
	}
}
