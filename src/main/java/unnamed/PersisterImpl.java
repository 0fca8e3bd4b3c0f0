package unnamed;

/**
 * What a history hands to the model when it saves the root state or anchors undo paths: it
 * tells whose saving it is.
 */
public class PersisterImpl {
    private final UndoHistory history;

    public PersisterImpl(UndoHistory history) {
        this.history = history;
    }

    public UndoHistory getHistory() {
        return this.history;
    }
}
