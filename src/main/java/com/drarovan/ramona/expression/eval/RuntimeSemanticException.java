package com.drarovan.ramona.expression.eval;

public class RuntimeSemanticException extends Exception {
	public RuntimeSemanticException(final String message) {
		super(message);
	}
}
