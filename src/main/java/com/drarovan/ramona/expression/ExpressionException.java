package com.drarovan.ramona.expression;

public class ExpressionException extends Exception {
	public ExpressionException(final String message) {
		super(message);
	}
}
