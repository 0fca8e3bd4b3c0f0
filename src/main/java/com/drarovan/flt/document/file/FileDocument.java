package com.drarovan.flt.document.file;

import java.io.File;

public interface FileDocument {
  File getDirectory();

  /**
   * The file at the given path relative to the document's directory.
   */
  default File resolveFile(final String relativePath) {
    return new File(getDirectory(), relativePath);
  }
}
