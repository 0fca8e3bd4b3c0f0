package com.drarovan.ramona.expression;

/**
 * A leaf node that {@link ExpressionVisitor} visits without evaluation errors, like the literal
 * and identifier nodes. The parser makes no node of this kind yet, so it adds nothing to {@link
 * Expression}.
 */
public abstract class Callback extends Expression {
}
