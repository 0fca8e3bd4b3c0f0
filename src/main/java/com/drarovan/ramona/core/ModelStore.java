package com.drarovan.ramona.core;

/**
 * The model store type its users pass around; none of its members is called yet.
 */
public interface ModelStore {
}
