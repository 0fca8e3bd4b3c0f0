package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.expression.ExpressionException;

/**
 * An expression that cannot be evaluated.
 */
public class ExpressionEvaluationException extends ExpressionException {
	public ExpressionEvaluationException(final String message) {
		super(message);
	}
}
