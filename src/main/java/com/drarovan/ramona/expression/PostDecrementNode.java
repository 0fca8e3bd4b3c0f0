package com.drarovan.ramona.expression;

/**
 * Subtracts one from a variable; the value is the variable's old value.
 */
public class PostDecrementNode extends StepNode {
	public PostDecrementNode(final String name) {
		super(name, "-", false);
	}
}
