package com.drarovan.base.io;

/**
 * A stream that values are serialized to.
 */
public interface SerialOutput extends java.io.DataOutput {
}
