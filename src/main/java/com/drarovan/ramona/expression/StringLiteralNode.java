package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A text written in the expression.
 */
public class StringLiteralNode extends Expression {
	private final String value;

	public StringLiteralNode(final String value) {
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
		return "\"" + this.value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
