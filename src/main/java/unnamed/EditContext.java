package unnamed;

/**
 * The context an edit happens in: the document and the selection it works on.
 */
public interface EditContext extends EventSelection {
    /** The edit running now; what reads the model as it stands checks that it holds no pending changes. */
    CurrentEdit current = new CurrentEdit();

    void refresh();

    /** The editor the drags in this context preview and commit their edits through. */
    EventEditor getEventEditor();

    /** The pending changes the edits in this context go into; a drag commits them when it ends. */
    PendingChanges getHistory();

    void addSelection(ClipRef clipRef);

    /** Adds the event to the selection, as {@link #addSelection}. */
    default void select(final ClipRef clipRef) {
        addSelection(clipRef);
    }

    void commitSelection();

    ValueModel getSelectedItemProperty();

    ValueModel getSelectionProperty();

    InlineEditor getView();

    void add(AbstractPlayableClip event);
}
