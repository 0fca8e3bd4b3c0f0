package com.drarovan.ramona.serial;

/**
 * The external references type its users pass around; none of its members is called yet.
 */
public interface ExternalReferences {
}
