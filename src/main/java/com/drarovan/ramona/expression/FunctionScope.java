package com.drarovan.ramona.expression;

/**
 * A scope node whose visit in {@link ExpressionVisitor} evaluates the nodes nested in it. The
 * parser makes no node of this kind yet, so it adds nothing to {@link Expression}.
 */
public abstract class FunctionScope extends Expression {
}
