/*
 * Boxes the float into a Number for NumericConstant, so getValue yields a Float typed as a Number.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * A float known before evaluation.
 */
public class FloatConstant extends NumericConstant {

	public FloatConstant(final float value) {
		super(value);
	}
}
