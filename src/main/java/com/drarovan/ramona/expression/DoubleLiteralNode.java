package com.drarovan.ramona.expression;

/**
 * A double written in the expression.
 */
public class DoubleLiteralNode extends ConstantNode<Double> {
	public DoubleLiteralNode(final double value) {
		super(value);
	}

	public double getValue() {
		return this.value;
	}
}
