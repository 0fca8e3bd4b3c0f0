package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Members;

/**
 * A member of an object: the value of a key of a map, or what the object's getter for the name gives.
 */
public class MemberAccessExpr extends Expression {
	private final Expression object;
	private final String name;

	public MemberAccessExpr(final Expression object, final String name) {
		this.object = object;
		this.name = name;
	}

	public Expression getObject() {
		return this.object;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Members.read(this.object.evaluate(scope), this.name);
	}

	@Override
	public String toString() {
		return this.object + "." + this.name;
	}
}
