package com.drarovan.ramona.expression;

/**
 * A node marking a scope for debugging; like {@link DebugLocation}, {@link ExpressionVisitor}
 * visits it without evaluation errors. The parser makes no node of this kind yet, so it adds
 * nothing to {@link Expression}.
 */
public abstract class DebugScope extends Expression {
}
