package com.drarovan.ramona.core;

/**
 * The property group type its users pass around; none of its members is called yet.
 */
public interface PropertyGroup {
}
