package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.List;

/**
 * The first of the values that is not null, or null; later values are evaluated only when needed.
 */
public class CoalesceExpr extends Expression {
	private final List<Expression> operands;

	public CoalesceExpr(final List<Expression> operands) {
		this.operands = operands;
	}

	public List<Expression> getOperands() {
		return this.operands;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		for (final Expression operand : this.operands) {
			final Object value = operand.evaluate(scope);
			if (value != null) {
				return value;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "coalesce" + this.operands;
	}
}
