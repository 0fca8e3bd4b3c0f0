package com.drarovan.ramona.expression;

/**
 * A number that is known before evaluation.
 */
public abstract class NumericConstant extends ValueExpression {
	protected NumericConstant(final Number value) {
		super(value);
	}

	@Override
	public Number getValue() {
		return (Number) this.value;
	}
}
