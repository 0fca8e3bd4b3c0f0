package com.drarovan.base.io;

/**
 * Options for reading and writing text files; DEFAULT reads and writes the text as it is.
 */
public enum FileOptions {
    DEFAULT
}
