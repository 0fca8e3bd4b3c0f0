package com.drarovan.ramona.expression.eval;

/**
 * Thrown when a member of null is read or written.
 */
public class MemberAccessOnNullObjectException extends ExpressionEvaluationException {
	public MemberAccessOnNullObjectException(final String message) {
		super(message);
	}
}
