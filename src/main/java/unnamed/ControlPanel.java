package unnamed;

/**
 * The control panel type that NoteEditorFoldWidget passes around.
 */
public interface ControlPanel {
    void setTrackItem(TrackItemRef item);

    /** Adds the control to the panel, after its other controls. */
    void addChild(Target child);
}
