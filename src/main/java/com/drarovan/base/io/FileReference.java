package com.drarovan.base.io;

/**
 * A reference to a file, wherever it is kept; a LocalFileReference is one on local disk.
 */
public interface FileReference {
}
