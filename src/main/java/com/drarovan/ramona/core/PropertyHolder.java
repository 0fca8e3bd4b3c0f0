package com.drarovan.ramona.core;

/**
 * The property holder type its users pass around; none of its members is called yet.
 */
public interface PropertyHolder {
}
