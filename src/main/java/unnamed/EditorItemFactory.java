package unnamed;

/**
 * Makes the item a note editor shows for one note clip slot, in the editor's context.
 */
public final class EditorItemFactory {
    private EditorItemFactory() {
    }

    /** A new item for the note clip slot in the editor context. */
    public static Widget create(final NoteClipSlotRef layer, final EditorContext context) {
        return new EditorSlotItem(layer, context);
    }
}
