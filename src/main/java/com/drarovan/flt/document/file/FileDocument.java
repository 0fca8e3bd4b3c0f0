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

  /**
   * The same file as {@link #resolveFile(String)}, under the name the API's sample import uses.
   */
  default File resolve(final String relativePath) {
    return resolveFile(relativePath);
  }
}
