package com.drarovan.ramona.core;

/**
 * A value of an enumeration as its users pass it around: the launch modes, quantizations and
 * release actions of the launcher matrix are such values. None of its members is called yet.
 */
public interface EnumValue {
}
