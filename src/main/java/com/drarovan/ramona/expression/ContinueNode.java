/*
 * Throws a ControlTransfer of kind CONTINUE with no value; ForLoopNode catches it, skips the rest
 * of the body, and still runs its update before it tests the condition again.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.ControlTransfer;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * Goes on with the next round of the innermost loop.
 */
public class ContinueNode extends Expression {

	public ContinueNode() {
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		throw new ControlTransfer(ControlTransfer.Kind.CONTINUE, null);
	}

	@Override
	public String toString() {
		return "continue";
	}
}
