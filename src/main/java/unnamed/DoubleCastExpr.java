package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The value as double; a string is read as a number first.
 */
public class DoubleCastExpr extends OperandExpr {
	/** The member of a numeric value the cast was made for; null for a cast the parser made. */
	private final Signal signal;

	public DoubleCastExpr(final Expression operand) {
		this(operand, null);
	}

	/** The cast as the double member of a numeric value (the signal) makes it. */
	public DoubleCastExpr(final Expression operand, final Signal signal) {
		super(operand, "double");
		this.signal = signal;
	}

	public Signal getSignal() {
		return this.signal;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		Object value = this.operand.evaluate(scope);
		if (value instanceof String) {
			value = ParseNumberExpr.parse((String) value);
		}
		return Values.toDouble(value);
	}
}
