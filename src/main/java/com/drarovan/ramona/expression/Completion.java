package com.drarovan.ramona.expression;

/**
 * An operator node that {@link ExpressionVisitor} visits among the increment and decrement nodes.
 * The parser makes no node of this kind yet, so it adds nothing to {@link Expression}.
 */
public abstract class Completion extends Expression {
}
