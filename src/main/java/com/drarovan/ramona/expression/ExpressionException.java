package com.drarovan.ramona.expression;

import unnamed.LocalizedException;

/**
 * An error in an expression: it cannot be read, or it cannot be evaluated.
 */
public class ExpressionException extends LocalizedException {
	private final String detail;

	public ExpressionException(final String detail) {
		this.detail = detail;
	}

	protected ExpressionException() {
		this.detail = null;
	}

	@Override
	protected Object[] getMessageArguments() {
		return new Object[] { this.detail };
	}
}
