package unnamed;

/**
 * A tab of the note editor; a track's context keeps the model of each tab its panels are set up
 * with.
 */
public enum NoteEditorTab {
    /** The tab whose panel shows the notes of the target track's clips. */
    TRACKS
}
