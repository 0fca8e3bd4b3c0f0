package com.drarovan.ramona.core;

/**
 * The persistence type its users pass around; none of its members is called yet.
 */
public interface Persistence {
}
