package com.drarovan.base.io;

import java.io.File;

/**
 * A reference to a file on the local disk.
 */
public interface LocalFileReference extends FileReference {

    File getFile();
}
