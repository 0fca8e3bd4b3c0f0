/*
 * Evaluates the target first, then each argument from left to right in the caller's scope. It
 * hands the object, the method name and the argument values to Members.call and returns whatever
 * that call returns.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Members;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls a public method of an object by name with the values.
 */
public class MethodCallNode extends Expression {
	private final Expression target;
	private final String name;
	private final List<Expression> arguments;

	public MethodCallNode(final Expression target, final String name, final List<Expression> arguments) {
		this.target = target;
		this.name = name;
		this.arguments = arguments;
	}

	public Expression getTarget() {
		return this.target;
	}

	public String getName() {
		return this.name;
	}

	public List<Expression> getArguments() {
		return this.arguments;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final Object t = this.target.evaluate(scope);
		// The list is sized to the argument count and filled in written order, so Members.call
		// sees each value in its written position. An argument whose evaluation throws stops
		// everything before Members.call runs.
		final List args = new ArrayList(this.arguments.size());
		for (final Expression a : this.arguments) {
			args.add(a.evaluate(scope));
		}
		return Members.call(t, this.name, args);
	}

	@Override
	public String toString() {
		return this.target + "." + this.name + "(" + this.arguments + ")";
	}
}
