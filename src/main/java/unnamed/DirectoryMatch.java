package unnamed;

/**
 * How a file filter matches the files of a directory: none of them, some of them or all of them.
 */
public enum DirectoryMatch {
    MATCHES_NO_FILES_IN_DIRECTORY,
    MATCHES_SOME_FILES_IN_DIRECTORY,
    MATCHES_ALL_FILES_IN_DIRECTORY
}
