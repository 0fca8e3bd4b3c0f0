package com.drarovan.ramona.core;

/**
 * The object queries type its users pass around; none of its members is called yet.
 */
public interface ObjectQueries {
}
