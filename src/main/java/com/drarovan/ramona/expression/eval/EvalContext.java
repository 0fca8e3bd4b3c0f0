package com.drarovan.ramona.expression.eval;

/**
 * A scope of variables for expressions; see {@link EvaluationScope}.
 */
public class EvalContext extends EvaluationScope {
	public EvalContext() {
	}

	public EvalContext(final EvaluationScope parent, final Object self) {
		super(parent, self);
	}
}
