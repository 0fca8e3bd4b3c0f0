package com.drarovan.ramona.core;

/**
 * A value of an enumeration as its users pass it around: the launch modes, quantizations and
 * release actions of the launcher matrix are such values, each a named constant of its setting.
 */
public interface EnumValue extends NamedBinding {
}
