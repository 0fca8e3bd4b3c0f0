package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ValueExpression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;
import java.util.function.IntPredicate;

/**
 * A boolean member of an int32 value (see PredicateSignal): evaluating it evaluates the source as an
 * int and tests it with the signal's predicate. Its value is known only on evaluation, so the value
 * held before evaluation is null.
 */
public class PredicateExpr extends ValueExpression {
	private final Expression source;
	private final Signal signal;
	private final IntPredicate predicate;

	public PredicateExpr(final Expression source, final Signal signal, final IntPredicate predicate) {
		super(null);
		this.source = source;
		this.signal = signal;
		this.predicate = predicate;
	}

	public Expression getSource() {
		return this.source;
	}

	public Signal getSignal() {
		return this.signal;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return this.predicate.test(Values.toInt(this.source.evaluate(scope)));
	}

	@Override
	public String toString() {
		return this.source + "." + this.signal.getName();
	}
}
