/*
 * Evaluates the operand, converts it with Values.toBoolean, and returns the negated boolean, so it
 * accepts exactly the values that conversion accepts and fails on the ones it rejects.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The negation of a boolean value.
 */
public class LogicalNotNode extends Expression {
	private final Expression operand;

	public LogicalNotNode(final Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return !Values.toBoolean(this.operand.evaluate(scope));
	}

	@Override
	public String toString() {
		return "!" + this.operand;
	}
}
