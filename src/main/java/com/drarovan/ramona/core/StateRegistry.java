package com.drarovan.ramona.core;

/**
 * The state registry type its users pass around; none of its members is called yet.
 */
public interface StateRegistry {
}
