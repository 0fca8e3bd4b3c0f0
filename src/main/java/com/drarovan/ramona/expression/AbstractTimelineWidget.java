package com.drarovan.ramona.expression;

/**
 * A unary operator node, visited among unary minus and bitwise not by {@link ExpressionVisitor}.
 * The parser makes no node of this kind yet, so it adds nothing to {@link Expression}.
 */
public abstract class AbstractTimelineWidget extends Expression {
}
