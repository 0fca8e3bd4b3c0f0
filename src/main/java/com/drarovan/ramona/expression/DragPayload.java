package com.drarovan.ramona.expression;

/**
 * A node kind of the statement tree, visited first by {@link ExpressionVisitor} and without
 * evaluation errors. The parser makes no node of this kind yet, so it adds nothing to {@link
 * Expression}.
 */
public abstract class DragPayload extends Expression {
}
