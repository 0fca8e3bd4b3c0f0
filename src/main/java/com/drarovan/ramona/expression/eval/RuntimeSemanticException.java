package com.drarovan.ramona.expression.eval;

/**
 * Thrown when an expression means nothing for the values it is given: an unknown name, or an operation the values do not have.
 */
public class RuntimeSemanticException extends ExpressionEvaluationException {
	public RuntimeSemanticException(final String message) {
		super(message);
	}
}
