package unnamed;

/**
 * What a search session knows of a file that it hides or may hide.
 */
public interface HiddenFileInfo {
}
