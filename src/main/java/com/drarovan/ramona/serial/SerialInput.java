package com.drarovan.ramona.serial;

/**
 * The serial input type its users pass around; none of its members is called yet.
 */
public interface SerialInput {
}
