/*
 * Evaluates the optional value, then throws it inside a ControlTransfer of kind RETURN.
 * ForLoopNode rethrows that kind, so it passes out through loops to whatever catches returns.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.ControlTransfer;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * Leaves the function being called, with the value (null when there is none).
 */
public class ReturnNode extends Expression {
	private final Expression value;

	public ReturnNode(final Expression value) {
		this.value = value;
	}

	public Expression getValue() {
		return this.value;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The value is evaluated before the throw, so an error in it surfaces as that error
		// instead of a return.
		throw new ControlTransfer(ControlTransfer.Kind.RETURN, this.value == null ? null : this.value.evaluate(scope));
	}

	@Override
	public String toString() {
		return "return" + (this.value == null ? "" : " " + this.value);
	}
}
