package unnamed;

/**
 * One of the library locations the program sets up by itself, as the library settings index the
 * ones the user removed.
 */
public interface StandardLibraryLocation {
}
