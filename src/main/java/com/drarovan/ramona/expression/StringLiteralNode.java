/*
 * Escapes backslashes before quotes, so the backslash added for a quote is not doubled again; a"b
 * is written as "a\"b".
 */
package com.drarovan.ramona.expression;

/**
 * A text written in the expression.
 */
public class StringLiteralNode extends ConstantNode<String> {
	public StringLiteralNode(final String value) {
		super(value);
	}

	public String getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return "\"" + this.value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
