package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Members;

/**
 * Stores a value in a member of an object: under a key of a map, or through the object's setter for the name.
 */
public class MemberAssignExpr extends Expression {
	private final Expression object;
	private final String name;
	private final Expression value;

	public MemberAssignExpr(final Expression object, final String name, final Expression value) {
		this.object = object;
		this.name = name;
		this.value = value;
	}

	public Expression getObject() {
		return this.object;
	}

	public String getName() {
		return this.name;
	}

	public Expression getValue() {
		return this.value;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object v = this.value.evaluate(scope);
		Members.write(this.object.evaluate(scope), this.name, v);
		return v;
	}

	@Override
	public String toString() {
		return this.object + "." + this.name + " = " + this.value;
	}
}
