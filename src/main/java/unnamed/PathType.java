/*
 * Says whether a path may be a file, a directory, or either.
 */
package unnamed;

public enum PathType {
    FILE,
    DIRECTORY,
    FILE_OR_DIRECTORY
}
