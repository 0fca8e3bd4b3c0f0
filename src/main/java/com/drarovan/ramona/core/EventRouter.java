package com.drarovan.ramona.core;

/**
 * The event router type its users pass around; none of its members is called yet.
 */
public interface EventRouter {
}
