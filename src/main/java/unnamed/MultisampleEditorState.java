package unnamed;

/**
 * The editor state of a multisample (Resource.getEditorState): the zone groups selected in its
 * editor, which the group view shows and changes.
 */
public interface MultisampleEditorState {
    /** The selected zone groups. */
    IndexedCollection getZoneSelection();

    /** Selects the groups in place of the ones selected; none selected shows all zones. */
    void setZoneSelection(java.util.List groups);
}
