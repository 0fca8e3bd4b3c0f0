package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ValueExpression;
import com.drarovan.ramona.expression.eval.Closure;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.Values;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

/**
 * A function applied on evaluation, in one of two forms: the call of the function stored in a
 * variable with the values of the arguments (as the parser builds it), or an int32 value mapped
 * through a function (a member of an int32 value, see FunctionSignal, or its conversion to a
 * string). Its value is known only on evaluation, so the value held before evaluation is null.
 */
public class FunctionExpr extends ValueExpression {
	private final String name;
	private final List<Expression> arguments;
	/** The int32 value the function maps; null for a call. */
	private final Expression source;
	/** What the source is read through: the signal (or the conversion's context); null for a call. */
	private final Object signal;
	private final IntFunction function;

	public FunctionExpr(final String name, final List<Expression> arguments) {
		super(null);
		this.name = name;
		this.arguments = arguments;
		this.source = null;
		this.signal = null;
		this.function = null;
	}

	public FunctionExpr(final Expression source, final Object signal, final IntFunction function) {
		super(null);
		this.name = signal instanceof Signal ? ((Signal) signal).getName() : null;
		this.arguments = List.of(source);
		this.source = source;
		this.signal = signal;
		this.function = function;
	}

	public Expression getSource() {
		return this.source;
	}

	public Object getSignal() {
		return this.signal;
	}

	public String getName() {
		return this.name;
	}

	public List<Expression> getArguments() {
		return this.arguments;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		if (this.function != null) {
			return this.function.apply(Values.toInt(this.source.evaluate(scope)));
		}
		final Object f = scope.get(this.name);
		if (!(f instanceof Closure)) {
			throw new RuntimeSemanticException("Not a function: " + this.name);
		}
		return ((Closure) f).call(evaluateAll(this.arguments, scope));
	}

	@Override
	public String toString() {
		if (this.function != null) {
			return this.name != null ? this.source + "." + this.name : String.valueOf(this.source);
		}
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
