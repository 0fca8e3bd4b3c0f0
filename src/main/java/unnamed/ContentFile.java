package unnamed;

import java.io.File;

/**
 * A file on disk whose content a file type reads metadata from.
 */
public interface ContentFile {

    File getFile();
}
