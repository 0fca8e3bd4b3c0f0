package com.drarovan.flt.document.file;

import java.io.File;

public interface FileDocument {
  File getDirectory();
}
