package com.drarovan.ramona.core;

/**
 * The style state type its users pass around; none of its members is called yet.
 */
public interface StyleState {
}
