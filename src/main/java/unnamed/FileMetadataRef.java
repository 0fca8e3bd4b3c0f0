package unnamed;

/**
 * File metadata held in a metadata collection, as the collection looks it up.
 */
public interface FileMetadataRef {
}
