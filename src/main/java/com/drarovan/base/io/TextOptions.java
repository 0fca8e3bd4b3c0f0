package com.drarovan.base.io;

/**
 * Options for text readers; DEFAULT reads the text as it is.
 */
public enum TextOptions {
    DEFAULT
}
