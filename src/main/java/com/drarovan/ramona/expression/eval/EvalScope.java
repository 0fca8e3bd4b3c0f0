package com.drarovan.ramona.expression.eval;

/**
 * A scope of variables for expressions; see {@link EvaluationScope}.
 */
public class EvalScope extends EvaluationScope {
	public EvalScope() {
	}

	public EvalScope(final EvaluationScope parent, final Object self) {
		super(parent, self);
	}
}
