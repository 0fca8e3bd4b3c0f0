package com.drarovan.ramona.core;

/**
 * The parameter base type its users pass around and that parameter interfaces extend; none of its
 * members is called yet.
 */
public interface ParameterBase {
}
