package unnamed;

/**
 * The context an edit happens in: the document and the selection it works on.
 */
public interface EditContext extends EventSelection {
    void refresh();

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
