/*
 * Looks up a key in a map value. The map operand is evaluated and checked first, then the key, and
 * the result is whatever Map.get returns. toString prints the node as map[key].
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.Map;

/**
 * The value of a key in a map, or null.
 */
public class MapGetExpr extends Expression {
	private final Expression map;
	private final Expression key;

	public MapGetExpr(final Expression map, final Expression key) {
		this.map = map;
		this.key = key;
	}

	public Expression getMap() {
		return this.map;
	}

	public Expression getKey() {
		return this.key;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object m = this.map.evaluate(scope);
		if (!(m instanceof Map)) {
			throw new BadTypeCastException("Not a map: " + m);
		}
		// A missing key and a key mapped to null both give null here; only MapContainsKeyExpr
		// tells them apart.
		return ((Map) m).get(this.key.evaluate(scope));
	}

	@Override
	public String toString() {
		return this.map + "[" + this.key + "]";
	}
}
