package com.drarovan.ramona.core;

/**
 * The text property type its users pass around; none of its members is called yet.
 */
public interface TextProperty {
}
