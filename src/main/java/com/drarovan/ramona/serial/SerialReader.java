package com.drarovan.ramona.serial;

/**
 * The serial reader type its users pass around; none of its members is called yet.
 */
public interface SerialReader {
}
