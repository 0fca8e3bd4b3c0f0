package com.drarovan.ramona.core;

/**
 * The parameters a parameter holder gives.
 */
public interface ParameterCollection {
}
