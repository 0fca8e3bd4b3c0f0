/*
 * Contract for reading a long measure from a file and a name, possibly failing with IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileSizeReader extends QuantizePopupPanelWidget {
   long measure(File file, String name) throws IOException;
}
