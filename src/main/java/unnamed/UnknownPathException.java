package unnamed;

/**
 * An undo path whose anchor object, or the transient object it leads to, is not in the tree.
 */
public class UnknownPathException extends Exception {
    public UnknownPathException(String path) {
        super("Unknown undo path \"" + path + "\"");
    }
}
