package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Adds one to a variable; the value is the variable's old value.
 */
public class PostIncrementNode extends Expression {
	private final String name;

	public PostIncrementNode(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object old = scope.get(this.name);
		final Object updated = Values.apply("+", old, 1);
		scope.assign(this.name, updated);
		return old;
	}

	@Override
	public String toString() {
		return this.name + "++";
	}
}
