package com.drarovan.ramona.core;

/**
 * The named object type its users pass around; none of its members is called yet.
 */
public interface NamedObject {
}
