package com.drarovan.ramona.expression;

/**
 * A number that is known before evaluation.
 */
public abstract class NumericConstant extends ConstantNode<Number> {
	protected NumericConstant(final Number value) {
		super(value);
	}

	public Number getValue() {
		return this.value;
	}
}
