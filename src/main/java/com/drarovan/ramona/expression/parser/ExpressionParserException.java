package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.ExpressionException;

/**
 * An expression text that does not follow the grammar.
 */
public class ExpressionParserException extends ExpressionException {
	public ExpressionParserException(final String detail) {
		super(detail);
	}

	protected ExpressionParserException() {
	}
}
