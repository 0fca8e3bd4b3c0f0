package unnamed;

/**
 * LoadedDocument: the type its users hold, pass and cast to.
 */
public interface LoadedDocument {
}
