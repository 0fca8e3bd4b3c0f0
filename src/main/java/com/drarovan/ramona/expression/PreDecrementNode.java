package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Subtracts one from a variable; the value is the variable's new value.
 */
public class PreDecrementNode extends Expression {
	private final String name;

	public PreDecrementNode(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object old = scope.get(this.name);
		final Object updated = Values.apply("-", old, 1);
		scope.assign(this.name, updated);
		return updated;
	}

	@Override
	public String toString() {
		return "--" + this.name;
	}
}
