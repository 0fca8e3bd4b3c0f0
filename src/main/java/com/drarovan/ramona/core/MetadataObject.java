package com.drarovan.ramona.core;

/**
 * The metadata object type its users pass around; none of its members is called yet.
 */
public interface MetadataObject {
}
