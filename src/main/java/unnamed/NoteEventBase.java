package unnamed;

/**
 * Base of the selection kinds of note events (note expressions, for one): an event selection kind
 * registered under its note context. Their own selection kinds derive from {@link #BASE_KIND}.
 */
public abstract class NoteEventBase extends AbstractNoteSelection {
    /** The kind the note-event selection kinds derive theirs from: the event selection kind. */
    public static final SelectionKind BASE_KIND = NOTE_KIND;

    protected NoteEventBase(final NoteContext noteContext) {
        super(noteContext);
    }
}
