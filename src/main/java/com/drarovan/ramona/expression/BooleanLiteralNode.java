package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A boolean written in the expression.
 */
public class BooleanLiteralNode extends Expression {
	private final boolean value;

	public BooleanLiteralNode(final boolean value) {
		this.value = value;
	}

	public boolean getValue() {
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
