/*
 * Looks the name up through the scope's get each time the node is evaluated, so the result follows
 * later assignments; toString writes the bare name, unlike FieldReferenceNode's this. prefix.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * The value of a variable.
 */
public class IdentifierNode extends Expression {
	private final String name;

	public IdentifierNode(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return scope.get(this.name);
	}

	@Override
	public String toString() {
		return this.name;
	}
}
