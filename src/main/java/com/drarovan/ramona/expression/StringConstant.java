package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A text known before evaluation.
 */
public class StringConstant extends Expression {
	private final String value;

	public StringConstant(final String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return this.value;
	}

	@Override
	public String toString() {
		return "\"" + this.value + "\"";
	}
}
