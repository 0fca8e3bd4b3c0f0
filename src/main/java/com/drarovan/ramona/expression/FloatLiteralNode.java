/*
 * Holds a float as a ConstantNode; toString appends f, so the value 1.5 is written as 1.5f.
 */
package com.drarovan.ramona.expression;

/**
 * A float written in the expression.
 */
public class FloatLiteralNode extends ConstantNode<Float> {
	public FloatLiteralNode(final float value) {
		super(value);
	}

	public float getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return String.valueOf(this.value + "f");
	}
}
