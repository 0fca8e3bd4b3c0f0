package unnamed;

/**
 * None editor. Held and passed on by ClipEditorBase, which call no members on it.
 */
public interface NoneEditor {
}
