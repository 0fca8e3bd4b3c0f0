package com.drarovan.ramona.core;

/**
 * The structure event type its users pass around; none of its members is called yet.
 */
public interface StructureEvent {
}
