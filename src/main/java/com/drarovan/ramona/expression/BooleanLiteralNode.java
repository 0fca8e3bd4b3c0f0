package com.drarovan.ramona.expression;

/**
 * A boolean written in the expression.
 */
public class BooleanLiteralNode extends ConstantNode<Boolean> {
	public BooleanLiteralNode(final boolean value) {
		super(value);
	}

	public boolean getValue() {
		return this.value;
	}
}
