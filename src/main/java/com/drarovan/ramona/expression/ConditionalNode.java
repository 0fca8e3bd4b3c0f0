/*
 * Evaluates the condition, turns it into a boolean with Values.toBoolean, and then evaluates and
 * returns exactly one of the two branches, so the side effects of the other branch never happen.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The first value when the condition holds, else the second; only the chosen one is evaluated.
 */
public class ConditionalNode extends Expression {
	private final Expression condition;
	private final Expression whenTrue;
	private final Expression whenFalse;

	public ConditionalNode(final Expression condition, final Expression whenTrue, final Expression whenFalse) {
		this.condition = condition;
		this.whenTrue = whenTrue;
		this.whenFalse = whenFalse;
	}

	public Expression getCondition() {
		return this.condition;
	}

	public Expression getWhenTrue() {
		return this.whenTrue;
	}

	public Expression getWhenFalse() {
		return this.whenFalse;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Both branches run in the caller's scope, with no child scope as in BlockNode. When the
		// condition is false, whenTrue is never evaluated, so an error it would raise does not
		// occur.
		return Values.toBoolean(this.condition.evaluate(scope)) ? this.whenTrue.evaluate(scope) : this.whenFalse.evaluate(scope);
	}

	@Override
	public String toString() {
		return "(" + this.condition + " ? " + this.whenTrue + " : " + this.whenFalse + ")";
	}
}
