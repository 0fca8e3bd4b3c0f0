package com.drarovan.ramona.expression.eval;

/**
 * A scope of variables for expressions; see {@link EvaluationScope}.
 */
public class EvaluationContext extends EvaluationScope {
	public EvaluationContext() {
	}

	public EvaluationContext(final EvaluationScope parent, final Object self) {
		super(parent, self);
	}
}
