package com.drarovan.ramona.core;

/**
 * The model listener type its users pass around; none of its members is called yet.
 */
public interface ModelListener {
}
