package unnamed;

public interface Cursor2 {
    TrackType getType();

    Object getTarget();

    NoteSourceSet getNoteSources();

    Object getColorSource();

    boolean isVisible();

    boolean isActive();

    MarkerView getMarkerView();

    boolean isOpen();

    boolean isDetached();

    boolean commit();

    boolean isRecording();

    void removeTypeListener(EventHandler eventHandler);

    void addTypeListener(EventHandler eventHandler);

    Object getTrackTypeModel();

    boolean isReadOnly();

    void addTrackTypeListener(EventHandler eventHandler);

    void removeTrackTypeListener(EventHandler eventHandler);

    boolean isRegularTrack();

    boolean isEffectTrack();

    boolean isMasterTrack();

    void setArmed(boolean flag);

    void launchLastClip(boolean flag, Quantization quantization, LaunchMode launchMode);

    boolean isStopQueued();

    NoteWriter getNoteWriter();

    boolean isEnabled();

    int getIndex();
}
