package com.drarovan.ramona.expression;

/**
 * Thrown when an expression names a type that does not exist.
 */
public class UnknownTypeNameException extends ExpressionException {
	public UnknownTypeNameException(final String typeName) {
		super("Unknown type name " + typeName);
	}
}
