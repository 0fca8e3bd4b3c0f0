package unnamed;

/**
 * The descriptor of the note a note expression timeline belongs to (field note). Name and id are its own.
 */
public class NoteType extends ItemDescriptor {
    public static final NoteType INSTANCE = new NoteType();

    private NoteType() {
        super("note_type", 24686);
    }
}
