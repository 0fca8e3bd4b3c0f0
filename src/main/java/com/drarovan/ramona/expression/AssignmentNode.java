/*
 * Evaluates the right-hand expression first, then stores the result under the name through the
 * scope's assign, and yields that same value so the assignment can itself be used as a value.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * Gives a defined variable a new value, which is also the value of the assignment.
 */
public class AssignmentNode extends Expression {
	private final String name;
	private final Expression value;

	public AssignmentNode(final String name, final Expression value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public Expression getValue() {
		return this.value;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object v = this.value.evaluate(scope);
		// Assign receives the value that was already computed, so a reference to the name on the
		// right, as in x = x + 1, reads the old value.
		scope.assign(this.name, v);
		return v;
	}

	@Override
	public String toString() {
		return this.name + " = " + this.value;
	}
}
