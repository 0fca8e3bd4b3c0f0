package com.drarovan.ramona.expression.eval;

/**
 * A scope of variables for expressions; see {@link EvaluationScope}.
 */
public class ExpressionContext extends EvaluationScope {
	public ExpressionContext() {
	}

	public ExpressionContext(final EvaluationScope parent, final Object self) {
		super(parent, self);
	}
}
