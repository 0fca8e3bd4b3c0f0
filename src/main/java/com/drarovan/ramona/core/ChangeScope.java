package com.drarovan.ramona.core;

/**
 * The change scope type its users pass around; none of its members is called yet.
 */
public interface ChangeScope {
}
