/*
 * Makes one child scope for the whole loop and runs the initializer there once. It then repeats
 * three steps: test the condition, run the body, run the update. Break and continue arrive from
 * the body as ControlTransfer exceptions; any other kind, such as RETURN, goes on to the caller.
 * The loop's value is always null.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.ControlTransfer;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Runs the initializer once, then the body and the update while the condition holds, all in a scope of their own.
 */
public class ForLoopNode extends Expression {
	private final Expression initializer;
	private final Expression condition;
	private final Expression update;
	private final Expression body;

	public ForLoopNode(final Expression initializer, final Expression condition, final Expression update, final Expression body) {
		this.initializer = initializer;
		this.condition = condition;
		this.update = update;
		this.body = body;
	}

	public Expression getInitializer() {
		return this.initializer;
	}

	public Expression getCondition() {
		return this.condition;
	}

	public Expression getUpdate() {
		return this.update;
	}

	public Expression getBody() {
		return this.body;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// There is one scope for all rounds, so a variable the initializer defines keeps its value
		// from round to round.
		final EvaluationScope inner = new EvaluationScope(scope, null);
		if (this.initializer != null) {
			this.initializer.evaluate(inner);
		}
		// A null condition means the loop runs until a break, as in for (;;).
		while (this.condition == null || Values.toBoolean(this.condition.evaluate(inner))) {
			try {
				this.body.evaluate(inner);
			} catch (final ControlTransfer transfer) {
				if (transfer.getKind() == ControlTransfer.Kind.BREAK) {
					break;
				}
				// After CONTINUE the catch falls through to the update, so a continue inside for
				// (i = 0; i < 3; i++) still advances i.
				if (transfer.getKind() != ControlTransfer.Kind.CONTINUE) {
					throw transfer;
				}
			}
			if (this.update != null) {
				this.update.evaluate(inner);
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "for (" + this.initializer + "; " + this.condition + "; " + this.update + ") " + this.body;
	}
}
