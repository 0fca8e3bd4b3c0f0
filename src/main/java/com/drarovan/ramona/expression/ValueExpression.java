package com.drarovan.ramona.expression;

import unnamed.ValueNode;

/**
 * A value known before evaluation, of any type.
 */
public class ValueExpression extends ConstantNode<Object> implements ValueNode {
	public ValueExpression(final Object value) {
		super(value);
	}

	@Override
	public Object getValue() {
		return this.value;
	}
}
