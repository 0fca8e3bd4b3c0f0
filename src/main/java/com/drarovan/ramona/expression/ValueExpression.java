package com.drarovan.ramona.expression;

import unnamed.ValueNode;

/**
 * An expression of the value language, of any type. A constant holds its value before evaluation;
 * the other kinds (casts, functions, members of a value) hold null and give theirs on evaluation.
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
