package unnamed;

/**
 * Something kept in a storage (LocalFileSource, whose storage is its file handle).
 */
public interface Storable {
    /** Where the thing is stored. */
    Object getStorage();
}
