/*
 * Evaluates the operand and returns its bitwise complement, keeping a Long as a Long and an
 * Integer as an Integer; any other value, null included, ends in a BadTypeCastException.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * The bitwise complement of an integral number.
 */
public class BitwiseNotNode extends Expression {
	private final Expression operand;

	public BitwiseNotNode(final Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object value = this.operand.evaluate(scope);
		// For example, ~5 gives -6 as an Integer, and ~5L gives -6L as a Long.
		if (value instanceof Long) {
			return ~(Long) value;
		}
		if (value instanceof Integer) {
			return ~(Integer) value;
		}
		throw new BadTypeCastException("~ needs an integral number, not " + value);
	}

	@Override
	public String toString() {
		return "~" + this.operand;
	}
}
