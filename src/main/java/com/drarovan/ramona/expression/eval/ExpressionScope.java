package com.drarovan.ramona.expression.eval;

/**
 * A scope of variables for expressions; see {@link EvaluationScope}.
 */
public class ExpressionScope extends EvaluationScope {
	public ExpressionScope() {
	}

	public ExpressionScope(final EvaluationScope parent, final Object self) {
		super(parent, self);
	}
}
