package com.drarovan.ramona.expression.eval;

/**
 * Thrown when an expression assigns to something that cannot be changed.
 */
public class ValueCannotBeChangedException extends ExpressionEvaluationException {
	public ValueCannotBeChangedException(final String message) {
		super(message);
	}
}
