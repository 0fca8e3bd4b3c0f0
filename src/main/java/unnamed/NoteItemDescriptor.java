package unnamed;

/**
 * The kind of the note items a clip's note properties list (ArrangerClipNoteProperties' "items"):
 * the item type of that list. Name and id 24405 are its own; no other class uses the id.
 */
public class NoteItemDescriptor extends ItemDescriptor {
    public static final NoteItemDescriptor INSTANCE = new NoteItemDescriptor();

    private NoteItemDescriptor() {
        super("note_item_descriptor", 24405);
    }
}
