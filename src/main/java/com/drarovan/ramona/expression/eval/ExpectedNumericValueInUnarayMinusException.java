package com.drarovan.ramona.expression.eval;

/**
 * Thrown when unary minus is given a value that is not a number.
 */
public class ExpectedNumericValueInUnarayMinusException extends ExpressionEvaluationException {
	public ExpectedNumericValueInUnarayMinusException(final String message) {
		super(message);
	}
}
