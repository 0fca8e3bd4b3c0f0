package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;

/**
 * Where a file can be found: its name and, once resolved, the file on disk.
 */
public interface FileLocation {

    File getFile() throws IOException;

    String getName();

    /** Text for messages: where the file is looked for; its name unless the location says more. */
    default String describe() {
        return getName();
    }
}
