package com.drarovan.ramona.core;

/**
 * The enum entry type its users pass around; none of its members is called yet.
 */
public interface EnumEntry {
}
