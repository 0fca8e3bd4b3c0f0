package unnamed;

/**
 * Keeps the open documents of the application (the application is its own document manager):
 * a document it no longer needs is released through it.
 */
public interface DocumentManager {
    /** Releases the document: what serves it stops and what it holds is freed. */
    void releaseDocument(DocumentBase document);
}
