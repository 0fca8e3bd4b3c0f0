package com.drarovan.ramona.expression;

/**
 * A int written in the expression.
 */
public class IntLiteralNode extends ConstantNode<Integer> {
	public IntLiteralNode(final int value) {
		super(value);
	}

	public int getValue() {
		return this.value;
	}
}
