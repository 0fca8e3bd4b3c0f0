package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;

/**
 * Where a file can be found: its name and, once resolved, the file on disk.
 */
public interface FileLocation {

    File getFile() throws IOException;

    String getName();
}
