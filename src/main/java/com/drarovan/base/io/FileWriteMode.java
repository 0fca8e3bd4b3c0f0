package com.drarovan.base.io;

/**
 * How a file is written: DEFAULT writes a temporary file beside it and then moves that over the
 * file, so the file is never left half written; REPLACE writes into the file directly.
 */
public enum FileWriteMode {
    DEFAULT,
    REPLACE
}
