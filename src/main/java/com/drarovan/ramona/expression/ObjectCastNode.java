package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Members;

/**
 * The value as the named type: a number type, boolean or string converts; any other type name must be one the value has.
 */
public class ObjectCastNode extends Expression {
	private final String typeName;
	private final Expression operand;

	public ObjectCastNode(final String typeName, final Expression operand) {
		this.typeName = typeName;
		this.operand = operand;
	}

	public String getTypeName() {
		return this.typeName;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Members.cast(this.operand.evaluate(scope), this.typeName);
	}

	@Override
	public String toString() {
		return "(" + this.typeName + ") " + this.operand;
	}
}
