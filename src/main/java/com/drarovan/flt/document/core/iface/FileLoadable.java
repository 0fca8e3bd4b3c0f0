/*
 * A ListProvider that can also have its content loaded from a file.
 */
package com.drarovan.flt.document.core.iface;

import java.io.File;

public interface FileLoadable extends ListProvider {

   void loadFile(File filePath);
}
