package com.drarovan.ramona.expression.eval;

/**
 * Thrown when an index lies outside the list or array it is used on.
 */
public class IndexedMemberAccessOutOfRangeException extends ExpressionEvaluationException {
	public IndexedMemberAccessOutOfRangeException(final String message) {
		super(message);
	}
}
