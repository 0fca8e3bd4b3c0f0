/*
 * Evaluates each statement in list order inside one child scope made from the caller's, and
 * returns the last statement's value, or null when the list is empty.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import java.util.List;

/**
 * Statements run in order in a scope of their own; the value is the last statement's.
 */
public class BlockNode extends Expression {
	private final List<Expression> statements;

	public BlockNode(final List<Expression> statements) {
		this.statements = statements;
	}

	public List<Expression> getStatements() {
		return this.statements;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// Variables that the statements define go into this child scope, which is what gives the
		// block a scope of its own.
		final EvaluationScope inner = new EvaluationScope(scope, null);
		Object value = null;
		for (final Expression statement : this.statements) {
			value = statement.evaluate(inner);
		}
		return value;
	}

	@Override
	public String toString() {
		return "{ " + this.statements + " }";
	}
}
