package com.drarovan.ramona.expression;

/**
 * A statement node, visited like the block and loop statements that follow it in {@link
 * ExpressionVisitor}. The parser makes no node of this kind yet, so it adds nothing to {@link
 * Expression}.
 */
public abstract class StatementSource extends Expression {
}
