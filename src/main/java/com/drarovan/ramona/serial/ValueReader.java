package com.drarovan.ramona.serial;

/**
 * The value reader type its users pass around; none of its members is called yet.
 */
public interface ValueReader {
}
