/*
 * Evaluates to null in every scope without reading it, and writes itself back as the word null.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * null written in the expression.
 */
public class NullLiteralNode extends Expression {

	public NullLiteralNode() {
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return null;
	}

	@Override
	public String toString() {
		return "null";
	}
}
