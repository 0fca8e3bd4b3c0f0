package com.drarovan.ramona.serial;

/**
 * The deserialization context type its users pass around; none of its members is called yet.
 */
public interface DeserializationContext {
}
