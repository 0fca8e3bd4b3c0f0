package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A node of an expression tree. Evaluating it in a scope gives its value; the scope holds the
 * variables it can read and write. {@link #toString()} gives the node back as text.
 */
public abstract class Expression {
	public abstract Object evaluate(EvaluationScope scope) throws ExpressionEvaluationException;
}
