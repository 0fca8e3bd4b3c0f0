package com.drarovan.ramona.expression;

/**
 * A value known before evaluation, of any type.
 */
public class ValueExpression extends ConstantNode<Object> {
	public ValueExpression(final Object value) {
		super(value);
	}

	public Object getValue() {
		return this.value;
	}
}
