package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A number that is known before evaluation.
 */
public abstract class NumericConstant extends Expression {
	private final Number value;

	protected NumericConstant(final Number value) {
		this.value = value;
	}

	public Number getValue() {
		return this.value;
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
