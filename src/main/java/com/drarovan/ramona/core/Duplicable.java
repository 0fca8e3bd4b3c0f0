package com.drarovan.ramona.core;

/**
 * The duplicable type its users pass around; none of its members is called yet.
 */
public interface Duplicable {
}
