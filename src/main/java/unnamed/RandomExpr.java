/*
 * An expression with no operands that ignores the scope and returns a fresh Math.random() double
 * on each evaluation; it prints as random().
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A random double from 0 (included) to 1 (excluded).
 */
public class RandomExpr extends Expression {

	public RandomExpr() {
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Math.random();
	}

	@Override
	public String toString() {
		return "random()";
	}
}
