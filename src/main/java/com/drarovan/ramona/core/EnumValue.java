package com.drarovan.ramona.core;

/**
 * The enum value type its users pass around; none of its members is called yet.
 */
public abstract class EnumValue {
}
