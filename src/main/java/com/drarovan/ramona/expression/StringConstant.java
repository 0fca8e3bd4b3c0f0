/*
 * Holds a String as a ValueExpression; toString wraps it in double quotes, leaving inner quotes
 * and backslashes as they are.
 */
package com.drarovan.ramona.expression;

/**
 * A text known before evaluation.
 */
public class StringConstant extends ValueExpression {
	public StringConstant(final String value) {
		super(value);
	}

	@Override
	public String getValue() {
		return (String) this.value;
	}

	@Override
	public String toString() {
		return "\"" + this.value + "\"";
	}
}
