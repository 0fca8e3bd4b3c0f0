package unnamed;

public interface EditingContext {
    Selection getCurrentSelection();

    /** The note holder whose notes the current selection is taken from. */
    AbstractNoteHolder getNoteList();
}
