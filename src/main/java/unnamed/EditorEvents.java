package unnamed;

/**
 * The events a timeline editor tells its own listeners of.
 */
public enum EditorEvents {
    /** The selection among the editor's events has changed. */
    SELECTION_CHANGED
}
