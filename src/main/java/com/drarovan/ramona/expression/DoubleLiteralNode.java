package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A double written in the expression.
 */
public class DoubleLiteralNode extends Expression {
	private final double value;

	public DoubleLiteralNode(final double value) {
		this.value = value;
	}

	public double getValue() {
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
