package com.drarovan.ramona.expression;

/**
 * Subtracts one from a variable; the value is the variable's new value.
 */
public class PreDecrementNode extends StepNode {
	public PreDecrementNode(final String name) {
		super(name, "-", true);
	}
}
