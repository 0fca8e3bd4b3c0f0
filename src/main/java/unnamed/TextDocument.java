package unnamed;

/**
 * The document a text widget edits.
 */
public interface TextDocument {
}
