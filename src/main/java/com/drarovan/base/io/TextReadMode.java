package com.drarovan.base.io;

/**
 * How a text file is read: STREAMED as it is used, WHOLE into memory at once.
 */
public enum TextReadMode {
    STREAMED,
    WHOLE
}
