package com.drarovan.ramona.expression;

/**
 * Adds one to a variable; the value is the variable's new value.
 */
public class PreIncrementNode extends StepNode {
	public PreIncrementNode(final String name) {
		super(name, "+", true);
	}
}
