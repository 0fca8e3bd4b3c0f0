package unnamed;

/**
 * A plug-in held in a plug-in file's list, as the file looks it up.
 */
public interface ComponentRef {
}
