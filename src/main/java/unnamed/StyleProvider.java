package unnamed;

/**
 * Style provider. Held and passed on by ClipEditorBase, which call no members on it.
 */
public interface StyleProvider {
}
