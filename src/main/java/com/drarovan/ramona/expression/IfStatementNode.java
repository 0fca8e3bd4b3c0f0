/*
 * Converts the condition with Values.toBoolean and evaluates only the chosen branch, in the
 * caller's scope, returning its value. When the condition is false and there is no else branch,
 * the result is null.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Runs the first branch when the condition holds, else the second (when there is one); the value is the branch's.
 */
public class IfStatementNode extends Expression {
	private final Expression condition;
	private final Expression thenBranch;
	private final Expression elseBranch;

	public IfStatementNode(final Expression condition, final Expression thenBranch, final Expression elseBranch) {
		this.condition = condition;
		this.thenBranch = thenBranch;
		this.elseBranch = elseBranch;
	}

	public Expression getCondition() {
		return this.condition;
	}

	public Expression getThenBranch() {
		return this.thenBranch;
	}

	public Expression getElseBranch() {
		return this.elseBranch;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		if (Values.toBoolean(this.condition.evaluate(scope))) {
			return this.thenBranch.evaluate(scope);
		}
		// The else branch may be null, unlike thenBranch, which is evaluated whenever the
		// condition holds; toString also leaves out the else part when elseBranch is null.
		return this.elseBranch == null ? null : this.elseBranch.evaluate(scope);
	}

	@Override
	public String toString() {
		return "if (" + this.condition + ") " + this.thenBranch + (this.elseBranch == null ? "" : " else " + this.elseBranch);
	}
}
