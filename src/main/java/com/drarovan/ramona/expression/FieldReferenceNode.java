/*
 * Reads the named member from the scope's self object through Members.read, not from the scope's
 * variables as IdentifierNode does. Its toString adds a this. prefix to show that it reads a
 * member.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Members;

/**
 * A member of the object the expression is evaluated for.
 */
public class FieldReferenceNode extends Expression {
	private final String name;

	public FieldReferenceNode(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Members.read(scope.getSelf(), this.name);
	}

	@Override
	public String toString() {
		return "this." + this.name;
	}
}
