package com.drarovan.ramona.core;

/**
 * The value ref type its users pass around; none of its members is called yet.
 */
public interface ValueRef {
}
