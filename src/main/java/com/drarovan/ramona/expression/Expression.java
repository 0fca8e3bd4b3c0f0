package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A node of an expression tree. Evaluating it in a scope gives its value; the scope holds the
 * variables it can read and write. {@link #toString()} gives the node back as text.
 */
public abstract class Expression {
	/** The value type the expression was checked as (a type of the value language), null until set. */
	private Object type;

	public abstract Object evaluate(EvaluationScope scope) throws ExpressionEvaluationException;

	public Object getType() {
		return type;
	}

	public void setType(final Object type) {
		this.type = type;
	}
}
