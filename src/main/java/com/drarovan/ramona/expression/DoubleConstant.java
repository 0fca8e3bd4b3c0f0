/*
 * Boxes the double into a Number for NumericConstant, whose getValue returns it as a Number.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A double known before evaluation.
 */
public class DoubleConstant extends NumericConstant {

	public DoubleConstant(final double value) {
		super(value);
	}
}
