package com.drarovan.base.io;

/**
 * Options for reading and writing text files; STANDARD reads and writes the text as it is.
 */
public enum TextFileOption {
    STANDARD
}
