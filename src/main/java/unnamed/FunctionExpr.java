package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.Closure;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls the function stored in a variable with the values.
 */
public class FunctionExpr extends Expression {
	private final String name;
	private final List<Expression> arguments;

	public FunctionExpr(final String name, final List<Expression> arguments) {
		this.name = name;
		this.arguments = arguments;
	}

	public String getName() {
		return this.name;
	}

	public List<Expression> getArguments() {
		return this.arguments;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object f = scope.get(this.name);
		if (!(f instanceof Closure)) {
			throw new RuntimeSemanticException("Not a function: " + this.name);
		}
		return ((Closure) f).call(evaluateAll(this.arguments, scope));
	}

	@Override
	public String toString() {
		return this.name + "(" + this.arguments + ")";
	}

	/** The values of the expressions, in order. */
	public static List evaluateAll(final List<Expression> expressions, final EvaluationScope scope) throws ExpressionEvaluationException {
		final List values = new ArrayList(expressions.size());
		for (final Expression e : expressions) {
			values.add(e.evaluate(scope));
		}
		return values;
	}
}
