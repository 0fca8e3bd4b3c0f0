package unnamed;

/**
 * The item a note editor shows for one note clip slot, as {@link EditorItemFactory} makes it: it
 * holds the slot and the editor context it was made in.
 */
public class EditorSlotItem extends Widget {
    private final NoteClipSlotRef layer;
    private final EditorContext context;

    public EditorSlotItem(final NoteClipSlotRef layer, final EditorContext context) {
        this.layer = layer;
        this.context = context;
    }

    public NoteClipSlotRef getNoteSlot() {
        return layer;
    }

    public EditorContext getEditorContext() {
        return context;
    }
}
