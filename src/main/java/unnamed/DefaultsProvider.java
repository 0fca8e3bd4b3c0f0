package unnamed;

/**
 * Defaults provider. Held and passed on by ClipEditorBase, which call no members on it.
 */
public interface DefaultsProvider {
}
