package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * An expression that stands for another one, for example one written in parentheses: it has the
 * value of the inner expression and remembers whether it was wrapped.
 */
public class DropEvent extends Expression {
	private final Expression inner;
	private boolean wrapped;

	public DropEvent(final Expression inner) {
		this.inner = inner;
	}

	public Expression getInner() {
		return this.inner;
	}

	public boolean isWrapped() {
		return this.wrapped;
	}

	public void setWrapped(final boolean wrapped) {
		this.wrapped = wrapped;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return this.inner.evaluate(scope);
	}

	@Override
	public String toString() {
		return this.wrapped ? "(" + this.inner + ")" : String.valueOf(this.inner);
	}
}
