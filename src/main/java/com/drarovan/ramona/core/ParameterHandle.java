package com.drarovan.ramona.core;

/**
 * The parameter handle type its users pass around; none of its members is called yet.
 */
public interface ParameterHandle {
}
