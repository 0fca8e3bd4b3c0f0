/*
 * Callback that gets the loaded file for a URI, or the I/O error.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public interface UriFileCallback {
    void onLoaded(URI uri, File file);

    void onFailed(URI uri, IOException error);
}
