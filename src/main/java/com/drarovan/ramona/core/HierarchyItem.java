package com.drarovan.ramona.core;

/**
 * Something with a place in the object hierarchy; every {@link ModelObject} is one.
 */
public interface HierarchyItem {
}
