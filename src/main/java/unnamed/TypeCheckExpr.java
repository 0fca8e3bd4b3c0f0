/*
 * Evaluates its operand in the scope and asks Members.isOfType whether that value is of the type
 * named by a string; toString renders it as "operand is typeName".
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Members;

/**
 * Whether the value is of the named type.
 */
public class TypeCheckExpr extends Expression {
	private final Expression operand;
	private final String typeName;

	public TypeCheckExpr(final Expression operand, final String typeName) {
		this.operand = operand;
		this.typeName = typeName;
	}

	public Expression getOperand() {
		return this.operand;
	}

	public String getTypeName() {
		return this.typeName;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The operand is evaluated first, so an evaluation exception it throws propagates before
		// any type test.
		return Members.isOfType(this.operand.evaluate(scope), this.typeName);
	}

	@Override
	public String toString() {
		return this.operand + " is " + this.typeName;
	}
}
