package unnamed;

public interface EditorContext {
    RoutingParameters getParameters();

    boolean isClipEditing();

    Object getEnvironment();

    EditorState getEditorState();

    Object getTimeRange();

    Object getDocument();

    TrackableItem getTrackable();

    public abstract Object createNote(Object value, String text);
}
