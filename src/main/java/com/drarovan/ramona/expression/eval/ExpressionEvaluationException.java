package com.drarovan.ramona.expression.eval;

public class ExpressionEvaluationException extends Exception {
	public ExpressionEvaluationException(final String message) {
		super(message);
	}
}
