package unnamed;

/**
 * The control panel type that NoteEditorFoldWidget passes around.
 */
public interface ControlPanel {
    void setTrackItem(TrackItemRef item);
}
