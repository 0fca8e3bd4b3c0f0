/*
 * Evaluates the operand and negates it, keeping an Integer, a Long or a Float as that type and
 * turning any other Number into a double; a non-number or null throws.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * The negated number; the type of the number is kept.
 */
public class UnaryMinusNode extends Expression {
	private final Expression operand;

	public UnaryMinusNode(final Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object value = this.operand.evaluate(scope);
		if (value instanceof Integer) {
			return -(Integer) value;
		}
		if (value instanceof Long) {
			return -(Long) value;
		}
		if (value instanceof Float) {
			return -(Float) value;
		}
		// Any other Number, such as a Short or a Double, is negated through doubleValue, so a
		// Short 2 yields -2.0 as a Double.
		if (value instanceof Number) {
			return -((Number) value).doubleValue();
		}
		throw new ExpectedNumericValueInUnarayMinusException("Unary minus needs a number, not " + value);
	}

	@Override
	public String toString() {
		return "-" + this.operand;
	}
}
