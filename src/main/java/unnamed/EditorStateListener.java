package unnamed;

/**
 * Told when an editor state changes (its following or minimized state).
 */
public interface EditorStateListener {
    void onEditorStateChanged(EditorState state);
}
