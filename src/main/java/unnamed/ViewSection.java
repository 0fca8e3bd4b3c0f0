package unnamed;

/**
 * A section of a document window that can be brought into view.
 */
public enum ViewSection {
    /** The clips of the clip launcher. */
    LAUNCHER_CLIPS
}
