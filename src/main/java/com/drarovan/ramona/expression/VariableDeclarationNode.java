/*
 * Evaluates a var statement: the initializer, if any, is evaluated against the given scope, and
 * its value is then defined in that same scope, hiding any binding of the name in a parent scope.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * Defines a variable in the current scope; null when it has no initial value.
 */
public class VariableDeclarationNode extends Expression {
	private final String name;
	private final Expression initializer;

	public VariableDeclarationNode(final String name, final Expression initializer) {
		this.name = name;
		this.initializer = initializer;
	}

	public String getName() {
		return this.name;
	}

	public Expression getInitializer() {
		return this.initializer;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The initializer runs before define, so in var x = x + 1 the right side still reads the
		// outer x.
		final Object value = this.initializer == null ? null : this.initializer.evaluate(scope);
		scope.define(this.name, value);
		return value;
	}

	@Override
	public String toString() {
		return "var " + this.name + (this.initializer == null ? "" : " = " + this.initializer);
	}
}
