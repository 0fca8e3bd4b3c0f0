package com.drarovan.ramona.expression.eval;

/**
 * A scope of variables for expressions; see {@link EvaluationScope}.
 */
public class Evaluator extends EvaluationScope {
	public Evaluator() {
	}

	public Evaluator(final EvaluationScope parent, final Object self) {
		super(parent, self);
	}
}
