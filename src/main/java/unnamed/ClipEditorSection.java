package unnamed;

/**
 * A section of a clip editor's settings (audio, gain, panning, timbre, pressure, formant,
 * transpose): it reads its values again on update and is shown or hidden as the edited clips
 * allow (WarpableClip).
 */
public interface ClipEditorSection {
    void update();

    void setVisible(boolean visible);
}
