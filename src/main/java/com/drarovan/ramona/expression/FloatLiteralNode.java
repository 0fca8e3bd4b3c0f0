package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A float written in the expression.
 */
public class FloatLiteralNode extends Expression {
	private final float value;

	public FloatLiteralNode(final float value) {
		this.value = value;
	}

	public float getValue() {
		return this.value;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return this.value;
	}

	@Override
	public String toString() {
		return String.valueOf(this.value + "f");
	}
}
