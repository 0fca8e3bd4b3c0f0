package unnamed;

/**
 * Content document. Implemented by ClipDocument.
 */
public interface ContentDocument {
}
