package unnamed;

/**
 * A reference to a referenced file document, counted while it is held.
 */
public interface DocumentReference {
    /** The project the reference was made in. */
    Project2 getSession();

    /** The file the reference points at. */
    com.drarovan.base.io.FileHandle getSource();
}
