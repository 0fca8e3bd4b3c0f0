package com.drarovan.base.io;

/**
 * A stream that serialized values are read from.
 */
public interface SerialInput extends java.io.DataInput {
}
