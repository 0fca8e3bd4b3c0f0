/*
 * Reads the variable's current value, combines it with the evaluated right-hand side through
 * Values.apply using the stored operator, then writes the result back with assign and yields it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * Applies an operator to a variable and a value and stores the result in the variable (x op= value).
 */
public class CompoundAssignmentNode extends Expression {
	private final String name;
	private final String operator;
	private final Expression value;

	public CompoundAssignmentNode(final String name, final String operator, final Expression value) {
		this.name = name;
		this.operator = operator;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public String getOperator() {
		return this.operator;
	}

	public Expression getValue() {
		return this.value;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// The variable is read before the right-hand side is evaluated. The operator is stored
		// without its "=", so with x = 2, x *= 3 passes "*", 2 and 3 to Values.apply.
		final Object v = Values.apply(this.operator, scope.get(this.name), this.value.evaluate(scope));
		scope.assign(this.name, v);
		return v;
	}

	@Override
	public String toString() {
		return this.name + " " + this.operator + "= " + this.value;
	}
}
