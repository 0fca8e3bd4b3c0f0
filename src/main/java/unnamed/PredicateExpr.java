package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.Closure;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.List;

/**
 * A function giving a boolean; see LambdaExpr.
 */
public class PredicateExpr extends Expression {
	private final List<String> parameters;
	private final Expression body;

	public PredicateExpr(final List<String> parameters, final Expression body) {
		this.parameters = parameters;
		this.body = body;
	}

	public List<String> getParameters() {
		return this.parameters;
	}

	public Expression getBody() {
		return this.body;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return new Closure(this.parameters, this.body, scope);
	}

	@Override
	public String toString() {
		return "(" + String.join(", ", this.parameters) + ") -> " + this.body;
	}
}
