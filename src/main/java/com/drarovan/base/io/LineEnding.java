package com.drarovan.base.io;

/**
 * The line ending that a read text is given.
 */
public enum LineEnding {
    LF
}
