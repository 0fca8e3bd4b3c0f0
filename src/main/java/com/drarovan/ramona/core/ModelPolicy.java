package com.drarovan.ramona.core;

/**
 * The model policy type its users pass around; none of its members is called yet.
 */
public interface ModelPolicy {
}
