package com.drarovan.ramona.core;

/**
 * The parameter base type its users pass around; none of its members is called yet.
 */
public abstract class ParameterBase {
}
