package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * True when either value is true; the right one is evaluated only when the left one is false.
 */
public class LogicalOrNode extends Expression {
	private final Expression left;
	private final Expression right;

	public LogicalOrNode(final Expression left, final Expression right) {
		this.left = left;
		this.right = right;
	}

	public Expression getLeft() {
		return this.left;
	}

	public Expression getRight() {
		return this.right;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Values.toBoolean(this.left.evaluate(scope)) || Values.toBoolean(this.right.evaluate(scope));
	}

	@Override
	public String toString() {
		return "(" + this.left + " || " + this.right + ")";
	}
}
