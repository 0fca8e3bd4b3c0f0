package unnamed;

/**
 * The context an edit happens in: the document and the selection it works on.
 */
public interface EditContext extends EventSelection {
    void refresh();

    void addSelection(ClipRef clipRef);

    void commitSelection();

    ValueModel getSelectedItemProperty();

    ValueModel getSelectionProperty();

    InlineEditor getView();

    void add(AbstractPlayableClip event);
}
