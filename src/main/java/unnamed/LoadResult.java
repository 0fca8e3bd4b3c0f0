package unnamed;

import java.io.InputStream;

public interface LoadResult {
    InputStream getStream();

    /** The bytes that were read, kept to tell a later reload whether the content changed. */
    byte[] getData();
}
