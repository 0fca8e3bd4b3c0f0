package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A value known before evaluation: evaluating it gives the value, and it is written as the value is.
 */
public abstract class ConstantNode<T> extends Expression {
	protected final T value;

	protected ConstantNode(final T value) {
		this.value = value;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return this.value;
	}

	@Override
	public String toString() {
		return String.valueOf(this.value);
	}
}
