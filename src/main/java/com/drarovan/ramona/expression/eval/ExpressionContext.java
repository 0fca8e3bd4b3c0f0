package com.drarovan.ramona.expression.eval;

public interface ExpressionContext {
}
