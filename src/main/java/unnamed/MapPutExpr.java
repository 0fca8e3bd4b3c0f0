/*
 * Stores a value into a map value and evaluates to that value. The operands are evaluated in the
 * order map, value, key. A non-map is rejected before the value or the key is evaluated. toString
 * prints the node as map[key] = value.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.Map;

/**
 * Stores a value under a key of a map; the value is the value stored.
 */
public class MapPutExpr extends Expression {
	private final Expression map;
	private final Expression key;
	private final Expression value;

	public MapPutExpr(final Expression map, final Expression key, final Expression value) {
		this.map = map;
		this.key = key;
		this.value = value;
	}

	public Expression getMap() {
		return this.map;
	}

	public Expression getKey() {
		return this.key;
	}

	public Expression getValue() {
		return this.value;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object m = this.map.evaluate(scope);
		if (!(m instanceof Map)) {
			throw new BadTypeCastException("Not a map: " + m);
		}
		// The value is evaluated before the key, the reverse of the printed order, so the value's
		// side effects happen first.
		final Object v = this.value.evaluate(scope);
		((Map) m).put(this.key.evaluate(scope), v);
		// This is the new value, not the previous value that Map.put hands back.
		return v;
	}

	@Override
	public String toString() {
		return this.map + "[" + this.key + "] = " + this.value;
	}
}
