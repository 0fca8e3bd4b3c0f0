package com.drarovan.base.serial;

/**
 * A format that values are serialized in.
 */
public interface SerializationFormat {
}
