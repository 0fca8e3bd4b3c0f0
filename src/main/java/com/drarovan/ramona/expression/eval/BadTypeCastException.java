package com.drarovan.ramona.expression.eval;

/**
 * Thrown when a value is used as a type it cannot be turned into.
 */
public class BadTypeCastException extends ExpressionEvaluationException {
	public BadTypeCastException(final String message) {
		super(message);
	}
}
