package unnamed;

/**
 * The kind of a file whose content is embedded in a document, packed into it or linked from it.
 */
public abstract class EmbeddedContents extends FileContents {
}
