package com.drarovan.ramona.core;

/**
 * The event executor type its users pass around; none of its members is called yet.
 */
public interface EventExecutor {
}
