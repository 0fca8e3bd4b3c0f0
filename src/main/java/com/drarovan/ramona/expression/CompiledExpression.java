/*
 * Pairs the source text with the tree parsed from it. Evaluation is passed on to the tree, and
 * toString gives back the stored text rather than the tree's rebuilt form.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * An expression text read once into a tree, to be evaluated many times.
 */
public final class CompiledExpression extends Expression {
	private final String text;
	private final Expression tree;

	public CompiledExpression(final String text, final Expression tree) {
		this.text = text;
		this.tree = tree;
	}

	public String getText() {
		return this.text;
	}

	public Expression getTree() {
		return this.tree;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return this.tree.evaluate(scope);
	}

	@Override
	public String toString() {
		// Returning the stored text keeps the caller's own spelling and spacing.
		return this.text;
	}
}
