package unnamed;

/**
 * A file found by a search, known by its name.
 */
public interface FileRef {
   String getName();
}
