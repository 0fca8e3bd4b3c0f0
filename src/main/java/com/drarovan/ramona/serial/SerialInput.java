package com.drarovan.ramona.serial;

/**
 * The serial input type its users pass around; none of its members is called yet. It is the
 * context a deserialization runs in.
 */
public interface SerialInput extends DeserializationContext {
}
