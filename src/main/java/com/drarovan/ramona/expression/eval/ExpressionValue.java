package com.drarovan.ramona.expression.eval;

/**
 * A scope of variables for expressions; see {@link EvaluationScope}.
 */
public class ExpressionValue extends EvaluationScope {
	public ExpressionValue() {
	}

	public ExpressionValue(final EvaluationScope parent, final Object self) {
		super(parent, self);
	}
}
