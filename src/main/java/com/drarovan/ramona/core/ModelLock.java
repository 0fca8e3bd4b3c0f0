package com.drarovan.ramona.core;

/**
 * The model lock type its users pass around; none of its members is called yet.
 */
public interface ModelLock {
}
