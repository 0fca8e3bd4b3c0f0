package com.drarovan.ramona.core;

/**
 * The scalar ref type its users pass around; none of its members is called yet.
 */
public interface ScalarRef {
}
