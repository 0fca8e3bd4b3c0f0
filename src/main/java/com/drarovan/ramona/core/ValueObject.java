package com.drarovan.ramona.core;

/**
 * The value object type its users pass around; none of its members is called yet.
 */
public abstract class ValueObject {
}
