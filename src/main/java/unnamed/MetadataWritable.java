package unnamed;

import java.io.IOException;

/**
 * A payload that writes its metadata into the file being written.
 */
public interface MetadataWritable {

    void writeMetadata() throws IOException;
}
