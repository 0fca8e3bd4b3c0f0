package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

import unnamed.BinaryExpr;

/**
 * True when both values are true; the right one is evaluated only when the left one is true.
 */
public class LogicalAndNode extends BinaryExpr {
	public LogicalAndNode(final Expression left, final Expression right) {
		super(left, right, "&&");
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		return Values.toBoolean(this.left.evaluate(scope)) && Values.toBoolean(this.right.evaluate(scope));
	}
}
