package unnamed;

/**
 * The document an action runs against, as the actions of its thread reach it: its undo and redo,
 * and the check that the caller is on the document's thread.
 */
public interface DocumentContext {
    /** Whether the calling thread is the document's thread. */
    boolean isDocumentThread();

    /** Checks that the condition holds for the document's thread, and returns it. */
    boolean checkThread(boolean condition);

    void undo();

    void redo();
}
