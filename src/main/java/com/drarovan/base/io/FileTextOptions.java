package com.drarovan.base.io;

/**
 * Options for reading text files; DEFAULT reads the text as it is.
 */
public enum FileTextOptions {
    DEFAULT
}
