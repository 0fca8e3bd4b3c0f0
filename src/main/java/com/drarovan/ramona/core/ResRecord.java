package com.drarovan.ramona.core;

/**
 * The res record type its users pass around; none of its members is called yet.
 */
public interface ResRecord {
}
