/*
 * Evaluates a while loop in the caller's scope. The condition is evaluated again before each pass,
 * and the loop catches the ControlTransfer exceptions that break, continue and return throw inside
 * its body.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.ControlTransfer;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Runs the body while the condition holds; break and continue act on this loop.
 */
public class WhileLoopNode extends Expression {
	private final Expression condition;
	private final Expression body;

	public WhileLoopNode(final Expression condition, final Expression body) {
		this.condition = condition;
		this.body = body;
	}

	public Expression getCondition() {
		return this.condition;
	}

	public Expression getBody() {
		return this.body;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The condition goes through Values.toBoolean, so a nonzero number counts as true and a
		// string throws BadTypeCastException.
		while (Values.toBoolean(this.condition.evaluate(scope))) {
			try {
				this.body.evaluate(scope);
			} catch (final ControlTransfer transfer) {
				if (transfer.getKind() == ControlTransfer.Kind.BREAK) {
					break;
				}
				// A continue only lets the while check the condition again; a return is passed on
				// to the enclosing function call or evaluator.
				if (transfer.getKind() != ControlTransfer.Kind.CONTINUE) {
					throw transfer;
				}
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "while (" + this.condition + ") " + this.body;
	}
}
