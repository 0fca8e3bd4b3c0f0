package unnamed;

/**
 * Item editor base. Held and passed on by ClipPropertiesBase, which call no members on it.
 */
public interface ItemEditorBase {
}
