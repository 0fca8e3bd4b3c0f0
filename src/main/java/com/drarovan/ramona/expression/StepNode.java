package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Adds one to a variable or subtracts one from it (the operator, "+" or "-"); the value is the variable's new value
 * when the operator is written before the name, its old value when after.
 */
public abstract class StepNode extends Expression {
	private final String name;
	private final String operator;
	private final boolean prefix;

	protected StepNode(final String name, final String operator, final boolean prefix) {
		this.name = name;
		this.operator = operator;
		this.prefix = prefix;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object old = scope.get(this.name);
		final Object updated = Values.apply(this.operator, old, 1);
		scope.assign(this.name, updated);
		return this.prefix ? updated : old;
	}

	@Override
	public String toString() {
		final String written = this.operator + this.operator;
		return this.prefix ? written + this.name : this.name + written;
	}
}
