/*
 * Evaluation never yields a value: it throws a ControlTransfer of kind BREAK with no value, which
 * an enclosing loop such as ForLoopNode catches to stop its rounds.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.ControlTransfer;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * Leaves the innermost loop.
 */
public class BreakNode extends Expression {

	public BreakNode() {
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		throw new ControlTransfer(ControlTransfer.Kind.BREAK, null);
	}

	@Override
	public String toString() {
		return "break";
	}
}
