package com.drarovan.ramona.serial;

/**
 * The serial context type its users pass around; none of its members is called yet.
 */
public interface SerialContext {
}
