package unnamed;

/**
 * Clip editor view. Implemented by ClipEditorLayout.
 */
public interface ClipEditorView {
}
