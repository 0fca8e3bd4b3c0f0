package com.drarovan.base.serial;

/**
 * A node in a tree of serialized values.
 */
public interface SerialNode {
}
