package unnamed;

/**
 * The note edit context type that NoteContentNode passes around.
 */
public interface NoteEditContext {
    boolean isSelected(ClipRef item);

    ValueHolder getSelection();
}
