package unnamed;

/**
 * Editor frame. Held and passed on by ClipEditorBase, ClipEditorLayout, which call no members on
 * it.
 */
public interface EditorFrame {
}
