package unnamed;

/**
 * FileResultHandler: the type its users hold, pass and cast to.
 */
public interface FileResultHandler {
}
