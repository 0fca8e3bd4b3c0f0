package unnamed;

/**
 * A section of a document window that can be brought into view.
 */
public enum ViewSection {
    /** The tracks of the arrangement with their clips. */
    ARRANGER,
    /** The notes of the clip being edited. */
    NOTE_EDITOR,
    /** The clips of the clip launcher. */
    LAUNCHER_CLIPS
}
