package com.drarovan.ramona.expression.parser;

public class ExpressionParserException extends Exception {
	public ExpressionParserException(final String message) {
		super(message);
	}
}
