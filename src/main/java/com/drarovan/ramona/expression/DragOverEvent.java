package com.drarovan.ramona.expression;

/**
 * A statement node that {@link ExpressionVisitor} visits after the jump statements (break, return,
 * continue). The parser makes no node of this kind yet, so it adds nothing to {@link Expression}.
 */
public abstract class DragOverEvent extends Expression {
}
