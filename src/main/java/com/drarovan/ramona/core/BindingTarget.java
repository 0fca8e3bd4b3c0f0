package com.drarovan.ramona.core;

/**
 * The binding target type its users pass around; none of its members is called yet.
 */
public interface BindingTarget {
}
