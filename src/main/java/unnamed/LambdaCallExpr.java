/*
 * Evaluates a call in two steps. The function expression is evaluated first, and its result must
 * be a Closure. The argument expressions are then evaluated in the same scope and handed to the
 * closure's call.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.Closure;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.List;

/**
 * Calls the function the first value gives with the other values.
 */
public class LambdaCallExpr extends Expression {
	private final Expression function;
	private final List<Expression> arguments;

	public LambdaCallExpr(final Expression function, final List<Expression> arguments) {
		this.function = function;
		this.arguments = arguments;
	}

	public Expression getFunction() {
		return this.function;
	}

	public List<Expression> getArguments() {
		return this.arguments;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object f = this.function.evaluate(scope);
		// Any other value, null included, is rejected before the arguments are evaluated, so their
		// side effects never happen.
		if (!(f instanceof Closure)) {
			throw new RuntimeSemanticException("Not a function: " + f);
		}
		return ((Closure) f).call(FunctionExpr.evaluateAll(this.arguments, scope));
	}

	@Override
	public String toString() {
		// With a standard list, f called on x and y prints as f([x, y]).
		return this.function + "(" + this.arguments + ")";
	}
}
