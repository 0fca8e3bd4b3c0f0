package com.drarovan.ramona.core;

/**
 * The observable type its users pass around; none of its members is called yet.
 */
public interface Observable {
}
