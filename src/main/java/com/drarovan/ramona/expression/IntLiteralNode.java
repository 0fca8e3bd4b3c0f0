package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A int written in the expression.
 */
public class IntLiteralNode extends Expression {
	private final int value;

	public IntLiteralNode(final int value) {
		this.value = value;
	}

	public int getValue() {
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
