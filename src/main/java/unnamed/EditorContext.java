package unnamed;

public interface EditorContext {
    RoutingParameters getParameters();

    boolean isClipEditing();

    Object getEnvironment();

    EditorState getEditorState();

    Object getTimeRange();

    Object getDocument();

    public abstract Object createNote(Object value, String text);
}
