package unnamed;

/**
 * The note edit context type that NoteContentNode passes around.
 */
public interface NoteEditContext extends EditContext {
    boolean isSelected(ClipRef item);

    ValueHolder getSelection();
}
