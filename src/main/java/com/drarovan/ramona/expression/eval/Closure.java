package com.drarovan.ramona.expression.eval;

import java.util.List;

import com.drarovan.ramona.expression.Expression;

/**
 * A function value: its parameters, its body and the scope it was made in. A call evaluates the
 * body in a new scope below that one, with each parameter bound to its argument.
 */
public final class Closure {
	private final List<String> parameters;
	private final Expression body;
	private final EvaluationScope scope;

	public Closure(final List<String> parameters, final Expression body, final EvaluationScope scope) {
		this.parameters = parameters;
		this.body = body;
		this.scope = scope;
	}

	public Object call(final List arguments) throws ExpressionEvaluationException {
		if (arguments.size() != this.parameters.size()) {
			throw new RuntimeSemanticException("Function takes " + this.parameters.size() + " arguments, not " + arguments.size());
		}
		final EvaluationScope inner = new EvaluationScope(this.scope, null);
		for (int i = 0; i < arguments.size(); i++) {
			inner.define(this.parameters.get(i), arguments.get(i));
		}
		try {
			return this.body.evaluate(inner);
		} catch (final ControlTransfer transfer) {
			if (transfer.getKind() != ControlTransfer.Kind.RETURN) {
				throw new RuntimeSemanticException(transfer.getKind() + " outside a loop");
			}
			return transfer.getValue();
		}
	}
}
