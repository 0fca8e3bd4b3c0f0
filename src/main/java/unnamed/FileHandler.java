/*
 * Callback interface that receives one File per handleFile call.
 */
package unnamed;

import java.io.File;

public interface FileHandler {
  void handleFile(File file);
}
