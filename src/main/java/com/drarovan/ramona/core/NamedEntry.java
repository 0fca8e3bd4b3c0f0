package com.drarovan.ramona.core;

/**
 * The named entry type its users pass around; none of its members is called yet.
 */
public interface NamedEntry {
}
