package com.drarovan.ramona.expression;

/**
 * A text known before evaluation.
 */
public class StringConstant extends ConstantNode<String> {
	public StringConstant(final String value) {
		super(value);
	}

	public String getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return "\"" + this.value + "\"";
	}
}
