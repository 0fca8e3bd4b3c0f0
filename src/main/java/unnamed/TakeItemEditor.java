package unnamed;

/**
 * Editor of a take's item info in clip properties.
 */
public interface TakeItemEditor extends ItemEditorBase {

    void clear();
    void setEmbedded(boolean flag);

    /** A new editor of the items of the given selection in the project; muted items left out when asked. */
    static TakeItemEditor create(final SelectionTarget target, final Project2 project, final boolean excludeMuted) {
        return new TakeInfoEditor(target, project, excludeMuted);
    }
}
