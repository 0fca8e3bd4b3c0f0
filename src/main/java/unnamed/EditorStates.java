package unnamed;

/**
 * The editor states of an editor context, one of which is the active one (the editor that the
 * context's widgets follow).
 */
public class EditorStates {
    private EditorState active;

    public EditorState getActive() {
        return active;
    }

    public void setActive(final EditorState state) {
        active = state;
    }
}
