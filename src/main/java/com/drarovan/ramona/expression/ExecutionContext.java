package com.drarovan.ramona.expression;

/**
 * The execution context type its users pass around; none of its members is called yet.
 */
public interface ExecutionContext {
}
