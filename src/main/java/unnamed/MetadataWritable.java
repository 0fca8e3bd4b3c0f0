package unnamed;

/**
 * A payload that writes its metadata into the file being written.
 */
public interface MetadataWritable {

    void writeMetadata();
}
