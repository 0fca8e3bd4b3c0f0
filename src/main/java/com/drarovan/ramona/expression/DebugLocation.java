package com.drarovan.ramona.expression;

/**
 * A node marking where a statement stands for debugging; {@link ExpressionVisitor} visits it
 * without evaluation errors. The parser makes no node of this kind yet, so it adds nothing to
 * {@link Expression}.
 */
public abstract class DebugLocation extends Expression {
}
