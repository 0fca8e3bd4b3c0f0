package com.drarovan.ramona.serial;

/**
 * The document output type its users pass around; none of its members is called yet.
 */
public interface DocumentOutput {
}
