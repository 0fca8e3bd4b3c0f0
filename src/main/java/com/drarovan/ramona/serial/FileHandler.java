package com.drarovan.ramona.serial;

/**
 * The file handler type its users pass around; none of its members is called yet.
 */
public abstract class FileHandler {
}
