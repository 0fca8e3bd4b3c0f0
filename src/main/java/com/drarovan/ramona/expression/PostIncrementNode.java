package com.drarovan.ramona.expression;

/**
 * Adds one to a variable; the value is the variable's old value.
 */
public class PostIncrementNode extends StepNode {
	public PostIncrementNode(final String name) {
		super(name, "+", false);
	}
}
