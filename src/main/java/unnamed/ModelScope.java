package unnamed;

/**
 * Model scope. Held and passed on by ClipEditorBase, ClipEditorLayout, which call no members on it.
 */
public interface ModelScope {
}
