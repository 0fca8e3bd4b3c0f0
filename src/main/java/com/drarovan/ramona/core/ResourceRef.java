package com.drarovan.ramona.core;

/**
 * The resource ref type its users pass around; none of its members is called yet.
 */
public interface ResourceRef {
}
